// skeleton: generated from its callers; fill in every body marked unwritten.

public class Whirlpool {
	static int cameraDistance;
	static int cameraFocusZ;
	static int cameraZ;
	static int focusY;
	static int focusZ;
	static int offsetY;

	public Whirlpool() {
	}
}
