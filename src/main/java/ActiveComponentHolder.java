/**
 * Static holder for state shared across the client: the active component, an overlay queue built
 * once at class load, and a deque of pending nodes. It also groups script opcode handlers that
 * take the ScriptState and return an int.
 */
public class ActiveComponentHolder {
	static Component activeComponent;
	/**
	 * Built when the class loads, so it is not null on first use.
	 */
	static OverlayQueue overlayQueue = new OverlayQueue();
	static NodeDeque pendingNodes;

	public ActiveComponentHolder() {
	}

	static int handleOpcode277(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode277");
	}

	static int handleOpcode330(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode330");
	}

	static int handleOpcode42(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode42");
	}

	static int handleOpcode656(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ActiveComponentHolder.handleOpcode656");
	}
}
