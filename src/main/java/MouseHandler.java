public class MouseHandler {
	/** The one mouse of the client, made by GameClient.init on the canvas. */
	static MouseRecorder getMouseRecorder;

	public MouseHandler() {
	}

	static int handleOpcode495(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MouseHandler.handleOpcode495");
	}

	static int handleOpcode575(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MouseHandler.handleOpcode575");
	}

	static int handleOpcode638(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MouseHandler.handleOpcode638");
	}
}
