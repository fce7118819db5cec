// skeleton: generated from its callers; fill in every body marked unwritten.

public class VersionXShadow {
	int height;
	byte[] pixels;
	int width;
	int x;
	int y;

	public VersionXShadow() {
	}
}
