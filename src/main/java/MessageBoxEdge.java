/**
 * Static holder of the edge sprite, which MessageBoxSprites.areLoaded requires to be non-null.
 */
public class MessageBoxEdge {
	static Sprite sprite;

	public MessageBoxEdge() {
	}
}
