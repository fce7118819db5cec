// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraYawState {
	static char[] base37Chars;
	static int savedYaw;

	public CameraYawState() {
	}

	static int handleOpcode666(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: CameraYawState.handleOpcode666");
	}
}
