// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectSpawner {

	public EffectSpawner() {
	}

	static ScriptState acquireStack() {
		throw new UnsupportedOperationException("unwritten: EffectSpawner.acquireStack");
	}
}
