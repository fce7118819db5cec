/**
 * A frame that holds its pixels as 0xAARRGGBB, row by row.
 */
public class AwtSprite extends Sprite {
	int[] pixels;

	public AwtSprite() {
	}

	@Override
	int[] argb(boolean unused) {
		// A copy: callers may change it without touching the sprite.
		return pixels.clone();
	}

	@Override
	void reorder(int[] sources) {
		int[] reordered = new int[sources.length];
		for (int index = 0; index < sources.length; index++) {
			// Entry index takes the pixel at sources[index], so the result has sources.length
			// pixels and may repeat or drop some.
			reordered[index] = pixels[sources[index]];
		}
		pixels = reordered;
	}

	/** True when some pixel is not fully opaque. */
	boolean hasAlpha() {
		for (int pixel : pixels) {
			if (pixel >>> 24 != 0xff) {
				return true;
			}
		}
		return false;
	}
}
