/**
 * Holds one static SpriteToolkit, rightBorderSprite, shared through the class rather than through
 * instances.
 */
public class MirroredSpriteStore {
	static SpriteToolkit rightBorderSprite;

	public MirroredSpriteStore() {
	}
}
