/**
 * Holds one shared sprite id in a static int field, zero until set.
 */
public class SideBorderConfig {
	static int sideBorderSpriteId;

	public SideBorderConfig() {
	}
}
