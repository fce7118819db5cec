/**
 * Keeps a static measured width and a static script opcode handler.
 */
public class ConfigHolder {
	static int measuredWidth;

	public ConfigHolder() {
	}

	static int handleOpcode370(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ConfigHolder.handleOpcode370");
	}
}
