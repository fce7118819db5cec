/**
 * Holds three shared statics: two int ids and an Object reference.
 */
public class HudAssets {
	static int fontId;
	static int primarySpriteId;
	static Object tertiarySprite;

	public HudAssets() {
	}
}
