// skeleton: generated from its callers; fill in every body marked unwritten.

public class CornerSpriteStore {
	static SpriteToolkit rightCornerSprite;

	public CornerSpriteStore() {
	}
}
