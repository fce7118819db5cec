// skeleton: generated from its callers; fill in every body marked unwritten.

public class AwtSprite extends Sprite {

	public AwtSprite() {
	}

	int[] argb(boolean p0) {
		throw new UnsupportedOperationException("unwritten: AwtSprite.argb");
	}

	boolean hasAlpha() {
		throw new UnsupportedOperationException("unwritten: AwtSprite.hasAlpha");
	}
}
