// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteEntityDescriptor {
	static int spritesJs5;

	public SpriteEntityDescriptor() {
	}
}
