// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectSpawner {

	public EffectSpawner() {
	}

	static ScriptState acquireStack() {
		throw new UnsupportedOperationException("unwritten: EffectSpawner.acquireStack");
	}

	static void spawnEffect(int p0, int p1, int p2, int p3, boolean p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: EffectSpawner.spawnEffect");
	}
}
