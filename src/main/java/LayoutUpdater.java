/**
 * Static script handlers that each take the current ScriptState and return an int; the class keeps
 * no state.
 */
public class LayoutUpdater {

	public LayoutUpdater() {
	}

	static int handleOpcode249(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: LayoutUpdater.handleOpcode249");
	}

	static int handleOpcode366(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LayoutUpdater.handleOpcode366");
	}
}
