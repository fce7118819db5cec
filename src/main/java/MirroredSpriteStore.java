// skeleton: generated from its callers; fill in every body marked unwritten.

public class MirroredSpriteStore {
	static SpriteToolkit rightBorderSprite;

	public MirroredSpriteStore() {
	}
}
