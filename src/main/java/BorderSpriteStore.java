/**
 * Holds one shared SpriteToolkit in the static field bottomBorderSprite.
 */
public class BorderSpriteStore {
	static SpriteToolkit bottomBorderSprite;

	public BorderSpriteStore() {
	}
}
