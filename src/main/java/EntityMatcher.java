// skeleton: generated from its callers; fill in every body marked unwritten.

public interface EntityMatcher {

	boolean matches(GameEntity p0, byte p1);
}
