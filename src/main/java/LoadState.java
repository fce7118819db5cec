/**
 * Names four static LoadState values and a script handler that takes the current ScriptState.
 */
public class LoadState {
	static LoadState LOADING_FILES;
	static LoadState LOADING_LOCS;
	static LoadState READY;
	static LoadState RESET;

	public LoadState() {
	}

	static int handleOpcode164(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: LoadState.handleOpcode164");
	}
}
