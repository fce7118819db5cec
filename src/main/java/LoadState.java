// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadState {
	static LoadState LOADING_FILES;
	static LoadState LOADING_LOCS;
	static LoadState READY;
	static LoadState RESET;

	public LoadState() {
	}

	static int handleOpcode164(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: LoadState.handleOpcode164");
	}
}
