// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteArchive {
	static int spritesJs5;

	public SpriteArchive() {
	}
}
