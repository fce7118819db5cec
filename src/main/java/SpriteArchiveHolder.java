// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteArchiveHolder {
	static Js5 spritesJs5;

	public SpriteArchiveHolder() {
	}
}
