/**
 * Declares a boolean test applied to a GameEntity.
 */
public interface Matcher {
	
	public boolean matches(GameEntity entity, byte dummy);
}
