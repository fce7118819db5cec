/**
 * Keeps one shared static sprite field, null until something assigns it.
 */
public class CornerSpriteStore {
	static SpriteToolkit rightCornerSprite;

	public CornerSpriteStore() {
	}
}
