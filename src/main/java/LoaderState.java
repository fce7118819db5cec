public class LoaderState {
	static Loader currentLoader;
	static Object currentStream;

	LoaderState() {
	}

	LoaderState(Packet p0, ComponentHandler p1) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.LoaderState");
	}

	static void applyComponentOp(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.applyComponentOp");
	}

	static int handleOpcode167(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode167");
	}

	static int handleOpcode243(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode243");
	}

	static int handleOpcode698(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode698");
	}

	static int handleOpcode924(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode924");
	}

	static boolean isAllowedChar(char p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.isAllowedChar");
	}

	void readQuaternary(Packet p0, ComponentHandler p1) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.readQuaternary");
	}

	void readSecondary(Packet p0) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.readSecondary");
	}

	void readTertiary(Packet p0) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.readTertiary");
	}

	void refresh(Packet p0, ComponentHandler p1, int p2) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.refresh");
	}
}
