// skeleton: generated from its callers; fill in every body marked unwritten.

public class LightType {
	int waveformAmplitude;
	int waveformFrequency;
	int waveformPhase;
	int waveformType;

	public LightType() {
	}

	static void applyComponentOp(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: LightType.applyComponentOp");
	}

	static int handleOpcode545(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LightType.handleOpcode545");
	}

	static void resetAll() {
		throw new UnsupportedOperationException("unwritten: LightType.resetAll");
	}
}
