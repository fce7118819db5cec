/**
 * Static holder of the corner sprite, which MessageBoxSprites.areLoaded requires to be non-null.
 */
public class MessageBoxCorner {
	static Sprite sprite;

	public MessageBoxCorner() {
	}
}
