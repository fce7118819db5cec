/**
 * Holds a single sprite id, which is zero until something sets it.
 */
public class SpriteElementConfig {
	int spriteId;

	public SpriteElementConfig() {
	}
}
