// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveComponentHolder {
	static Component activeComponent;
	static OverlayQueue overlayQueue = new OverlayQueue();
	static NodeDeque pendingNodes;

	public ActiveComponentHolder() {
	}

	static int handleOpcode277(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode277");
	}

	static int handleOpcode330(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode330");
	}

	static int handleOpcode42(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode42");
	}

	static int handleOpcode656(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode656");
	}
}
