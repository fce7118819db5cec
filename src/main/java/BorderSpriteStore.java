// skeleton: generated from its callers; fill in every body marked unwritten.

public class BorderSpriteStore {
	static SpriteToolkit bottomBorderSprite;

	public BorderSpriteStore() {
	}
}
