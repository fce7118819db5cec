// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConfigHolder {
	static int measuredWidth;

	public ConfigHolder() {
	}

	static int handleOpcode370(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ConfigHolder.handleOpcode370");
	}
}
