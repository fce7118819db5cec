// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderTileHolder {
	static SpriteToolkit tileSprite;

	public HeaderTileHolder() {
	}
}
