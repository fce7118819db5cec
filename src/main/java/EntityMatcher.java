// skeleton: generated from its callers; fill in every body marked unwritten.

public interface EntityMatcher {
	int maxFade = 0;

	boolean matches(GameEntity p0, byte p1);

	static void runComponentScript(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: EntityMatcher.runComponentScript");
	}
}
