// skeleton: generated from its callers; fill in every body marked unwritten.

public class LayoutUpdater {

	public LayoutUpdater() {
	}

	static int handleOpcode249(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: LayoutUpdater.handleOpcode249");
	}

	static int handleOpcode366(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LayoutUpdater.handleOpcode366");
	}

	static void refresh(int p0) {
		throw new UnsupportedOperationException("unwritten: LayoutUpdater.refresh");
	}

	static void refreshLayout(int p0) {
		throw new UnsupportedOperationException("unwritten: LayoutUpdater.refreshLayout");
	}

	static void update(int p0) {
		throw new UnsupportedOperationException("unwritten: LayoutUpdater.update");
	}

	static void updateLayout(int p0) {
		throw new UnsupportedOperationException("unwritten: LayoutUpdater.updateLayout");
	}
}
