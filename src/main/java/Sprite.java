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

	/**
	 * Puts the frame's pixels in a new order: pixel i of the new frame is pixel sources[i] of the
	 * old one (the flips and the rotation below give the order and fix the sizes themselves).
	 */
	abstract void reorder(int[] sources);

	/** Mirrors the frame left to right, its place in the box with it. */
	void flipHorizontal() {
		int[] sources = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Each row is read right to left. With width 3, new x 0 takes old x 2.
				sources[y * width + x] = y * width + width - 1 - x;
			}
		}
		reorder(sources);
		// The right gap becomes the left gap. maxWidth 10, width 4, offsetX 1 gives offsetX 5.
		offsetX = maxWidth - width - offsetX;
	}

	/** Mirrors the frame top to bottom, its place in the box with it. */
	void flipVertical() {
		int[] sources = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				sources[y * width + x] = (height - 1 - y) * width + x;
			}
		}
		reorder(sources);
		// As in flipHorizontal: maxHeight 10, height 4, offsetY 1 gives offsetY 5.
		offsetY = maxHeight - height - offsetY;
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

	/** The palette of a palette frame (JagexSprite); null for a frame that holds its ARGB pixels. */
	int[] getPallet() {
		return null;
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

	/**
	 * Turns the frame a quarter turn clockwise, its box with it: the frame's width and height swap,
	 * as do the box's, and its left column becomes its top row.
	 */
	void rotateClockwise() {
		int[] sources = new int[width * height];
		// Loops over the turned frame, which has old height columns and old width rows.
		for (int y = 0; y < width; y++) {
			for (int x = 0; x < height; x++) {
				// New pixel (x, y) takes the old pixel at column y, row height - 1 - x.
				sources[y * height + x] = (height - 1 - x) * width + y;
			}
		}
		// The sizes change only after reorder, so it runs with the old width and height.
		reorder(sources);
		int oldOffsetX = offsetX;
		// The old bottom gap becomes the left gap. maxHeight 10, height 4, offsetY 1 gives 5.
		offsetX = maxHeight - height - offsetY;
		offsetY = oldOffsetX;
		int oldWidth = width;
		width = height;
		height = oldWidth;
		int oldMaxWidth = maxWidth;
		maxWidth = maxHeight;
		maxHeight = oldMaxWidth;
	}
}
