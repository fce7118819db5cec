public class LayoutUpdater {

	public LayoutUpdater() {
	}

	static int handleOpcode249(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: LayoutUpdater.handleOpcode249");
	}

	static int handleOpcode366(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LayoutUpdater.handleOpcode366");
	}
}
