public class CameraFocus {
	static int cameraFocusY;
	static int cameraY;
	static int focusId;
	static int focusY;
	static SpriteRequests spriteRequests;

	public CameraFocus() {
	}

	static int handleOpcode345(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode345");
	}

	static int handleOpcode376(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode376");
	}

	static int handleOpcode833(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode833");
	}

	static int handleOpcode848(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode848");
	}

	static int handleOpcode976(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode976");
	}
}
