/**
 * One decoded image frame. The frame is width x height pixels and sits at (offsetX, offsetY)
 * inside a maxWidth x maxHeight box shared by every frame of its set, so trimmed frames still
 * line up when drawn.
 */
public abstract class Sprite {
	int offsetX;
	int offsetY;
	int width;
	int height;
	int maxWidth;
	int maxHeight;

	public Sprite() {
	}

	/**
	 * The frame's pixels as 0xAARRGGBB, row by row. A new array is returned, so callers may
	 * change it.
	 */
	abstract int[] argb(boolean unused);

	void flipHorizontal() {
		throw new UnsupportedOperationException("unwritten: Sprite.flipHorizontal");
	}

	void flipVertical() {
		throw new UnsupportedOperationException("unwritten: Sprite.flipVertical");
	}

	int getHeight() {
		return height;
	}

	int getOffsetX() {
		return offsetX;
	}

	int getOffsetY() {
		return offsetY;
	}

	int[] getPallet() {
		throw new UnsupportedOperationException("unwritten: Sprite.getPallet");
	}

	int getWidth() {
		return width;
	}

	/**
	 * True for palette frames (JagexSprite), whose raster holds palette indices; false for frames
	 * that hold their ARGB pixels.
	 */
	boolean isIndexed() {
		return false;
	}

	void rotateClockwise() {
		throw new UnsupportedOperationException("unwritten: Sprite.rotateClockwise");
	}
}
