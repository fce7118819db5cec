// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteArchives {
	static Js5 spritesJs5;

	public SpriteArchives() {
	}
}
