// skeleton: generated from its callers; fill in every body marked unwritten.

public class SideBorderConfig {
	static int sideBorderSpriteId;

	public SideBorderConfig() {
	}
}
