// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParticleEffectorRaw {
	static Js5 archive;
	static AdvancedMemoryCache effectorCache;
	static int spellParamId;
	int type;

	public ParticleEffectorRaw() {
	}

	static int handleOpcode145(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParticleEffectorRaw.handleOpcode145");
	}

	static int handleOpcode391(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParticleEffectorRaw.handleOpcode391");
	}

	static boolean isDebugClickEnabled() {
		throw new UnsupportedOperationException("unwritten: ParticleEffectorRaw.isDebugClickEnabled");
	}

	static void refreshComponent(Widget p0, Component p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParticleEffectorRaw.refreshComponent");
	}

	static void resetComponentOrder(Widget p0, Component p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParticleEffectorRaw.resetComponentOrder");
	}
}
