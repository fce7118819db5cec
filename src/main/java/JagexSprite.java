// skeleton: generated from its callers; fill in every body marked unwritten.

public class JagexSprite extends Sprite {
	byte[] alpha;
	int[] palette;
	byte[] raster;

	public JagexSprite() {
	}

	boolean hasAlpha() {
		throw new UnsupportedOperationException("unwritten: JagexSprite.hasAlpha");
	}
}
