// skeleton: generated from its callers; fill in every body marked unwritten.

public class LanguageSettings {
	static int getLanguage;

	public LanguageSettings() {
	}
}
