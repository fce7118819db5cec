/**
 * A test on a game entity; implementers decide what matches returns.
 */
public interface EntityMatcher {

	boolean matches(GameEntity gameEntity, byte unused);
}
