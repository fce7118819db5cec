/**
 * Holds a byte array of pixels with a width, height and x, y position; the empty constructor
 * leaves every field zero or null.
 */
public class VersionXShadow {
	int height;
	byte[] pixels;
	int width;
	int x;
	int y;

	public VersionXShadow() {
	}
}
