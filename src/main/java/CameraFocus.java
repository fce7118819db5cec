/**
 * Keeps two class-wide values: the camera height as an int, and one SpriteRequests object built
 * once when the class loads and shared by every user of it. Five static handlers sit beside them.
 * Each takes the running script's state, and two also take an extra byte or int, and each returns
 * an int result.
 */
public class CameraFocus {
	/** The camera's height (world units, down positive like the floors' heights); ChainList.count is its x, Whirlpool.cameraZ its z. */
	static int cameraY;
	static SpriteRequests spriteRequests = new SpriteRequests();

	public CameraFocus() {
	}

	static int handleOpcode345(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode345");
	}

	static int handleOpcode376(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode376");
	}

	static int handleOpcode833(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode833");
	}

	static int handleOpcode848(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode848");
	}

	static int handleOpcode976(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CameraFocus.handleOpcode976");
	}
}
