// skeleton: generated from its callers; fill in every body marked unwritten.

public class ExceptionSettings {

	public ExceptionSettings() {
	}

	static void applySettings() {
		throw new UnsupportedOperationException("unwritten: ExceptionSettings.applySettings");
	}
}
