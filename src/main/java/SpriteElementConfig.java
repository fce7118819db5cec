// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteElementConfig {
	int spriteId;

	public SpriteElementConfig() {
	}
}
