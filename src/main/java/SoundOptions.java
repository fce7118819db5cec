public class SoundOptions {
	static int cameraSendDelay;
	static boolean lastFocus;
	/** The time of the last key event KEY_EVENTS sent, which the next one's delay is measured from. */
	static long lastKeyTime;
	static int resampler;

	public SoundOptions() {
	}

	static int handleOpcode260(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SoundOptions.handleOpcode260");
	}

	static int handleOpcode362(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: SoundOptions.handleOpcode362");
	}

	static int handleOpcode532(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SoundOptions.handleOpcode532");
	}
}
