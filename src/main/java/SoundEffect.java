// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundEffect {

	SoundEffect() {
	}

	SoundEffect(byte p0, int p1, int p2, int p3, int p4, int p5, int p6, GameSceneEntity p7) {
		throw new UnsupportedOperationException("unwritten: SoundEffect.SoundEffect");
	}

	static int handleOpcode339(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: SoundEffect.handleOpcode339");
	}

	static int handleOpcode725(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: SoundEffect.handleOpcode725");
	}

	static int handleOpcode763(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: SoundEffect.handleOpcode763");
	}

	static void processAll(byte p0) {
		throw new UnsupportedOperationException("unwritten: SoundEffect.processAll");
	}
}
