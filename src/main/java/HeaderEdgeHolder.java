/**
 * Holds one shared static SpriteToolkit reference with no methods.
 */
public class HeaderEdgeHolder {
	static SpriteToolkit leftEdgeSprite;

	public HeaderEdgeHolder() {
	}
}
