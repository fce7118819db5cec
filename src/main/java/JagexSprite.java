/**
 * A palette frame: raster holds one palette index per pixel (index 0 is transparent), and alpha,
 * when present, one opacity byte per pixel.
 */
public class JagexSprite extends Sprite {
	byte[] alpha;
	int[] palette;
	byte[] raster;

	public JagexSprite() {
	}

	@Override
	int[] getPallet() {
		return palette;
	}

	@Override
	void reorder(int[] sources) {
		// sources[i] names the old pixel that becomes pixel i, so the new length is
		// sources.length.
		byte[] reorderedRaster = new byte[sources.length];
		// Alpha is reordered with the raster so each pixel keeps its own opacity.
		byte[] reorderedAlpha = alpha != null ? new byte[sources.length] : null;
		for (int index = 0; index < sources.length; index++) {
			reorderedRaster[index] = raster[sources[index]];
			if (alpha != null) {
				reorderedAlpha[index] = alpha[sources[index]];
			}
		}
		raster = reorderedRaster;
		alpha = reorderedAlpha;
	}

	boolean hasAlpha() {
		return alpha != null;
	}

	@Override
	boolean isIndexed() {
		return true;
	}

	/**
	 * Without an alpha plane, index 0 gives 0 (transparent) and every other index is opaque.
	 */
	@Override
	int[] argb(boolean unused) {
		int[] pixels = new int[width * height];
		for (int index = 0; index < pixels.length; index++) {
			// & 0xff turns the signed byte into an index 0..255.
			int colourIndex = raster[index] & 0xff;
			if (alpha != null) {
				pixels[index] = (alpha[index] & 0xff) << 24 | palette[colourIndex];
			} else if (colourIndex != 0) {
				pixels[index] = 0xff000000 | palette[colourIndex];
			}
		}
		return pixels;
	}
}
