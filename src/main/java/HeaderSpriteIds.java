/**
 * Holds one shared static int, tileSpriteId, and no methods.
 */
public class HeaderSpriteIds {
	static int tileSpriteId;

	public HeaderSpriteIds() {
	}
}
