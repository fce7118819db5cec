// skeleton: generated from its callers; fill in every body marked unwritten.

public class ModelGroupSettings {
	static int activeGroup;
	static int defaultFlags;
	static Js5 js5Archive2;

	public ModelGroupSettings() {
	}

	static int handleOpcode112(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ModelGroupSettings.handleOpcode112");
	}

	static int handleOpcode295(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ModelGroupSettings.handleOpcode295");
	}

	static int handleOpcode858(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ModelGroupSettings.handleOpcode858");
	}

	static void stopEffect(SoundEffect p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ModelGroupSettings.stopEffect");
	}
}
