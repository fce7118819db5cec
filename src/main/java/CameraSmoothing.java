/**
 * Each instance pairs a Script with an instruction index and separate int, long and Object local
 * arrays. A shared static baseStep and three static handlers that take the script state sit
 * alongside them.
 */
public class CameraSmoothing {
	static int baseStep;
	int instructionIndex;
	int[] intLocals;
	long[] longLocals;
	Object[] objLocals;
	Script script;

	public CameraSmoothing() {
	}

	static int handleOpcode526(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CameraSmoothing.handleOpcode526");
	}

	static int handleOpcode66(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CameraSmoothing.handleOpcode66");
	}

	static int handleOpcode853(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CameraSmoothing.handleOpcode853");
	}
}
