// skeleton: generated from its callers; fill in every body marked unwritten.

public class HudAssets {
	static int fontId;
	static int primarySpriteId;
	static Object tertiarySprite;

	public HudAssets() {
	}
}
