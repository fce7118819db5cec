/**
 * Holds one shared integer, bottomBorderSpriteId, in a static field.
 */
public class BottomBorderConfig {
	static int bottomBorderSpriteId;

	public BottomBorderConfig() {
	}
}
