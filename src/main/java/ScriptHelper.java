public class ScriptHelper {

	ScriptHelper() {
	}

	ScriptHelper(int archive, int group) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.ScriptHelper");
	}

	/**
	 * Called with fixed arguments between the bands of CameraScriptOps.drawHslGradient; the
	 * gradient takes nothing from it, so it does nothing.
	 */
	static void barrierCheck(boolean first, boolean second, byte unused) {
	}

	static int handleOpcode355(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.handleOpcode355");
	}

	static int handleOpcode541(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.handleOpcode541");
	}

	static int handleOpcode60(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.handleOpcode60");
	}

	boolean isLoaded(int unused) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.isLoaded");
	}
}
