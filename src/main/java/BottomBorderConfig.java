// skeleton: generated from its callers; fill in every body marked unwritten.

public class BottomBorderConfig {
	static int bottomBorderSpriteId;

	public BottomBorderConfig() {
	}
}
