public class CameraFocus {
	/** The camera's height (world units, down positive like the floors' heights); ChainList.count is its x, Whirlpool.cameraZ its z. */
	static int cameraY;
	static SpriteRequests spriteRequests = new SpriteRequests();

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
