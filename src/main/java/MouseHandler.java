// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseHandler {
	static MouseRecorder getMouseRecorder;

	public MouseHandler() {
	}

	static int handleOpcode495(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: MouseHandler.handleOpcode495");
	}

	static int handleOpcode575(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: MouseHandler.handleOpcode575");
	}

	static int handleOpcode638(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: MouseHandler.handleOpcode638");
	}
}
