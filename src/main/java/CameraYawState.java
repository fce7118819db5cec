/**
 * Index i of base37Chars is digit i: 0 is '_', 1 is 'a', 26 is 'z', 27 is '0'.
 */
public class CameraYawState {
	/** The digits of a base-37 name (AbstactKeyboard.decodeBase37Name): '_', then a to z, then 0 to 9. */
	static char[] base37Chars = "_abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
	static int savedYaw;

	public CameraYawState() {
	}

	static int handleOpcode666(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: CameraYawState.handleOpcode666");
	}
}
