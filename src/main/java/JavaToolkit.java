import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * The Java software renderer: draws into an int[] of 0xRRGGBB pixels, one per canvas pixel, and
 * flip copies them to the canvas through a BufferedImage that shares the array. Only the 2D members
 * the loading and login screens use are written; the 3D scene members wait for their jobs.
 */
public class JavaToolkit extends Toolkit {
	int baseLightLevel;
	int bufferWidth;
	int bufferHeight;
	int[] pixels;
	BufferedImage image;
	Canvas canvas;
	ITextureLoader textureLoader;
	int clipBottom;
	int clipLeft;
	int clipRight;
	int clipTop;
	Matrix4f getClientMatrix4f;
	int lightDirUp;
	int lightDirX;
	int lightDirZ;
	MaterialLoader materialLoader;
	Object scratchFloats;
	Object scratchInts;

	/**
	 * A renderer of width x height pixels that presents to canvas. The loaders are kept for the
	 * 3D members; the 2D drawing does not read them.
	 */
	JavaToolkit(Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, int width, int height) {
		this.canvas = canvas;
		this.materialLoader = materialLoader;
		this.textureLoader = textureLoader;
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		this.pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
		this.bufferWidth = width;
		this.bufferHeight = height;
		L();
	}

	void RA(boolean p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.RA");
	}

	static void clearSceneEntity(int p0, int p1, int p2, LocType p3, short p4) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.clearSceneEntity");
	}

	JavaFrameBuffer getActiveBuffer() {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.getActiveBuffer");
	}

	int getMaterialColor(int p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.getMaterialColor");
	}

	JavaRasterizerCore getRasterizer(Thread p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.getRasterizer");
	}

	static int handleOpcode255(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: JavaToolkit.handleOpcode255");
	}

	/**
	 * 2D drawing is refused while the 3D scene pass holds the buffer. That pass is not written yet,
	 * so nothing holds it.
	 */
	boolean isLocked() {
		return false;
	}

	@Override
	void o(int left, int top, int right, int bottom) {
		if (clipLeft < left) {
			clipLeft = left;
		}
		if (clipTop < top) {
			clipTop = top;
		}
		if (clipRight > right) {
			clipRight = right;
		}
		if (clipBottom > bottom) {
			clipBottom = bottom;
		}
	}

	void prepareDraw() {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.prepareDraw");
	}

	@Override
	void qa(int[] clip) {
		clip[0] = clipLeft;
		clip[1] = clipTop;
		clip[2] = clipRight;
		clip[3] = clipBottom;
	}

	@Override
	void r(int left, int top, int right, int bottom) {
		clipLeft = left < 0 ? 0 : left;
		clipTop = top < 0 ? 0 : top;
		clipRight = right > bufferWidth ? bufferWidth : right;
		clipBottom = bottom > bufferHeight ? bufferHeight : bottom;
	}

	@Override
	void L() {
		clipLeft = 0;
		clipTop = 0;
		clipRight = bufferWidth;
		clipBottom = bufferHeight;
	}

	/**
	 * dst with colour laid over it at alpha/256 (0..256), per channel.
	 */
	static int blend(int dst, int colour, int alpha) {
		int inverse = 256 - alpha;
		int redBlue = ((colour & 0xff00ff) * alpha + (dst & 0xff00ff) * inverse) >> 8 & 0xff00ff;
		int green = ((colour & 0xff00) * alpha + (dst & 0xff00) * inverse) >> 8 & 0xff00;
		return redBlue | green;
	}

	/**
	 * Sets one pixel inside the clip; mode as in B.
	 */
	void plot(int x, int y, int colour, int mode) {
		if (x < clipLeft || x >= clipRight || y < clipTop || y >= clipBottom) {
			return;
		}
		int index = y * bufferWidth + x;
		if (mode == 0) {
			pixels[index] = colour;
		} else {
			int alpha = colour >>> 24;
			pixels[index] = blend(pixels[index], colour, alpha + (alpha >> 7));
		}
	}

	@Override
	void B(int x, int y, int width, int height, int colour, int mode) {
		int left = x < clipLeft ? clipLeft : x;
		int top = y < clipTop ? clipTop : y;
		int right = x + width > clipRight ? clipRight : x + width;
		int bottom = y + height > clipBottom ? clipBottom : y + height;
		if (left >= right || top >= bottom) {
			return;
		}
		int alpha = colour >>> 24;
		// alpha + (alpha >> 7) maps 0..255 onto 0..256, so 255 covers fully.
		alpha += alpha >> 7;
		if (mode != 0 && alpha == 0) {
			return;
		}
		for (int row = top; row < bottom; row++) {
			int index = row * bufferWidth + left;
			int end = index + right - left;
			if (mode == 0 || alpha == 256) {
				while (index < end) {
					pixels[index++] = colour;
				}
			} else {
				while (index < end) {
					pixels[index] = blend(pixels[index], colour, alpha);
					index++;
				}
			}
		}
	}

	@Override
	void fillRectangle(int x, int y, int width, int height, int colour) {
		B(x, y, width, height, colour, 1);
	}

	@Override
	void drawRectangle(int x, int y, int width, int height, int colour, int mode) {
		B(x, y, width, 1, colour, mode);
		B(x, y + height - 1, width, 1, colour, mode);
		B(x, y + 1, 1, height - 2, colour, mode);
		B(x + width - 1, y + 1, 1, height - 2, colour, mode);
	}

	@Override
	void drawHorizontalLine(int x, int y, int length, int colour) {
		B(x, y, length, 1, colour, 1);
	}

	/**
	 * Bresenham's line: steps along the longer axis and moves the other one by the error term.
	 */
	@Override
	void drawLine(int x1, int y1, int x2, int y2, int colour, int mode) {
		int deltaX = Math.abs(x2 - x1);
		int deltaY = -Math.abs(y2 - y1);
		int stepX = x1 < x2 ? 1 : -1;
		int stepY = y1 < y2 ? 1 : -1;
		int error = deltaX + deltaY;
		int x = x1;
		int y = y1;
		while (true) {
			plot(x, y, colour, mode);
			if (x == x2 && y == y2) {
				return;
			}
			int doubled = error * 2;
			if (doubled >= deltaY) {
				error += deltaY;
				x += stepX;
			}
			if (doubled <= deltaX) {
				error += deltaX;
				y += stepY;
			}
		}
	}

	/**
	 * Scanline fill, top to bottom: each row runs between the long edge (corner 0 to corner 2 after
	 * sorting by y) and one of the two short edges, and the colour channels are interpolated along
	 * the edges and across the row. The depths are not tested: the Java renderer's depth buffer
	 * belongs to the 3D scene pass.
	 */
	@Override
	void drawTriangle(int x0, int y0, float z0, int x1, int y1, float z1, int x2, int y2, float z2, int colour0, int colour1, int colour2, int mode) {
		int[][] corners = { { x0, y0, colour0 }, { x1, y1, colour1 }, { x2, y2, colour2 } };
		java.util.Arrays.sort(corners, (first, second) -> first[1] - second[1]);
		int[] top = corners[0];
		int[] middle = corners[1];
		int[] bottom = corners[2];
		if (top[1] == bottom[1]) {
			return;
		}
		int firstRow = top[1] < clipTop ? clipTop : top[1];
		int lastRow = bottom[1] > clipBottom ? clipBottom : bottom[1];
		for (int row = firstRow; row < lastRow; row++) {
			float longPart = (row - top[1]) / (float) (bottom[1] - top[1]);
			int[] shortStart = row < middle[1] ? top : middle;
			int[] shortEnd = row < middle[1] ? middle : bottom;
			float shortPart = shortEnd[1] == shortStart[1] ? 0.0F : (row - shortStart[1]) / (float) (shortEnd[1] - shortStart[1]);
			float startX = top[0] + (bottom[0] - top[0]) * longPart;
			float endX = shortStart[0] + (shortEnd[0] - shortStart[0]) * shortPart;
			int startColour = mix(top[2], bottom[2], longPart);
			int endColour = mix(shortStart[2], shortEnd[2], shortPart);
			if (startX > endX) {
				float swapX = startX;
				startX = endX;
				endX = swapX;
				int swapColour = startColour;
				startColour = endColour;
				endColour = swapColour;
			}
			int left = (int) startX;
			int right = (int) endX;
			float width = endX - startX;
			for (int x = left < clipLeft ? clipLeft : left; x < right && x < clipRight; x++) {
				int colour = startColour == endColour ? startColour : mix(startColour, endColour, (x - startX) / width);
				plot(x, row, colour, mode);
			}
		}
	}

	/**
	 * The ARGB colour part of the way (0..1) from first to second, per channel.
	 */
	static int mix(int first, int second, float part) {
		if (first == second) {
			return first;
		}
		int mixed = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			int from = first >>> shift & 0xff;
			int to = second >>> shift & 0xff;
			mixed |= (int) (from + (to - from) * part) << shift;
		}
		return mixed;
	}

	/**
	 * The Java renderer draws each call at once, so nothing is left to finish.
	 */
	@Override
	void flush() {
	}

	@Override
	void flip() {
		Graphics graphics = canvas.getGraphics();
		if (graphics != null) {
			graphics.drawImage(image, 0, 0, canvas);
			graphics.dispose();
		}
	}

	/**
	 * The buffer is made for one canvas at one size, so a new canvas needs a new toolkit.
	 */
	@Override
	boolean hasCanvasSupport() {
		return false;
	}

	@Override
	SpriteToolkit createSpriteToolkit(Sprite sprite, boolean withAlpha) {
		int[] argb = sprite.argb(false);
		if (!withAlpha) {
			for (int index = 0; index < argb.length; index++) {
				argb[index] |= 0xff000000;
			}
		}
		JavaArgbSprite javaSprite = new JavaArgbSprite(this, argb, sprite.getWidth(), sprite.getHeight());
		javaSprite.setPadding(sprite.offsetX, sprite.offsetY, sprite.maxWidth - sprite.width - sprite.offsetX, sprite.maxHeight - sprite.height - sprite.offsetY);
		return javaSprite;
	}

	@Override
	FontToolkit createFontToolkit(FontSpecification fontSpecification, Sprite[] glyphs, boolean original) {
		return new IndexedJavaFont(this, fontSpecification, glyphs);
	}

	void updateBuffers(int p0, int p1, Object p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.updateBuffers");
	}
}
