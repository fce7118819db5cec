/**
 * Holds one shared static SpriteToolkit, tileSprite, and no methods.
 */
public class HeaderTileHolder {
	static SpriteToolkit tileSprite;

	public HeaderTileHolder() {
	}
}
