public class LightType {
	/**
	 * getLightType gives new types a frequency and amplitude of 2048; phase and waveform type stay
	 * 0.
	 */
	int waveformAmplitude;
	int waveformFrequency;
	int waveformPhase;
	int waveformType;

	public LightType() {
	}

	static void applyComponentOp(Component targetComponent, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LightType.applyComponentOp");
	}

	static int handleOpcode545(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LightType.handleOpcode545");
	}

	/** Part of the reset after a reconnect (ClientStateUtil.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	static void resetAll() {
	}
}
