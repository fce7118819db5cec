// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderEdgeHolder {
	static SpriteToolkit leftEdgeSprite;

	public HeaderEdgeHolder() {
	}
}
