/**
 * Holds one static int as client-wide state; instances carry nothing.
 */
public class LanguageSettings {
	static int getLanguage;

	public LanguageSettings() {
	}
}
