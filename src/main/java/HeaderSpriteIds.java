// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderSpriteIds {
	static int tileSpriteId;

	public HeaderSpriteIds() {
	}
}
