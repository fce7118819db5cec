// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteArchive {
	static Js5 spritesJs5;

	public SpriteArchive() {
	}
}
