import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * The Java software renderer: draws into an int[] of 0xRRGGBB pixels, one per canvas pixel, and
 * flip copies them to the canvas through a BufferedImage that shares the array. The 3D drawing
 * (floors through the camera, projection and viewport) fills triangles through a rasterizer per
 * thread (getRasterizer) into the same pixels, with a depth buffer beside them.
 */
public class JavaToolkit extends Toolkit {
	int baseLightLevel;
	int bufferWidth;
	int bufferHeight;
	int[] pixels;
	BufferedImage image;
	Canvas canvas;
	ITextureLoader textureLoader;
	Matrix4f getClientMatrix4f;
	int lightDirUp;
	int lightDirX;
	int lightDirZ;
	MaterialLoader materialLoader;
	/**
	 * The 3D drawing's depth buffer, one float per pixel (0 near to 1 far; ba clears it to 1), and
	 * its colour buffer, the pixels.
	 */
	float[] scratchFloats;
	int[] scratchInts;
	/**
	 * Camera space to clip space (Matrix4f.setProjection); getClientMatrix4f is projection times
	 * camera, world to clip space, which the floors read.
	 */
	Matrix4f projectionMatrix = new Matrix4f();
	/**
	 * The rectangle of pixels that clip x and y of -1..1 span.
	 */
	int viewportX;
	int viewportY;
	int viewportWidth;
	int viewportHeight;
	java.util.Map<Thread, JavaRasterizerCore> rasterizers = new java.util.HashMap<>();

	/**
	 * A renderer of width x height pixels that presents to canvas. The loaders are kept for the
	 * 3D members; the 2D drawing does not read them. The viewport starts as the whole buffer, the
	 * camera and projection as identity, and the light as full ambient light without sun.
	 */
	JavaToolkit(Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, int width, int height) {
		this.canvas = canvas;
		this.materialLoader = materialLoader;
		this.textureLoader = textureLoader;
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		// pixels is the image's own backing array, so drawing into pixels changes what flip shows
		// with no copy step.
		this.pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
		this.bufferWidth = width;
		this.bufferHeight = height;
		// The colour clear in ba writes scratchInts, so it must stay the same array as pixels.
		this.scratchInts = pixels;
		// A new float array is all 0.0, the nearest depth, until ba clears it with bit 2.
		this.scratchFloats = new float[width * height];
		this.getClientMatrix4f = new Matrix4f();
		IntPairBuffer.initHsvToRgbTable(0);
		IA(1.0F);
		// No rasterizer exists yet, so prepareDraw here only leaves the viewport stored for
		// getRasterizer.
		setViewport(0, 0, width, height);
		L();
	}

	/**
	 * Turns the depth test of the 3D drawing on or off.
	 */
	@Override
	void RA(boolean depthTest) {
		// Only rasterizers already made get this setting; one made later by getRasterizer keeps
		// its own starting value.
		for (JavaRasterizerCore rasterizer : rasterizers.values()) {
			rasterizer.depthTestEnabled = depthTest;
		}
	}

	/**
	 * Takes away the ambient sound of loc that NpcHitHandler.addSceneEntity placed on tile (x, y) of
	 * level (AmbientSound.locSounds).
	 */
	static void clearSceneEntity(int level, int x, int y, LocType loc, short unused) {
		for (AmbientSound sound = (AmbientSound) AmbientSound.locSounds.first(); sound != null; sound = (AmbientSound) AmbientSound.locSounds.next(0)) {
			// Tiles are compared in units of 512 (tile 3 is 1536), and all four fields must match.
			// Only the first match is unlinked, and returning straight after unlink keeps the loop
			// from stepping on from a removed node.
			if (sound.plane == level && sound.minX == x << 9 && sound.minZ == y << 9 && sound.locType == loc) {
				sound.unlink();
				return;
			}
		}
	}

	/**
	 * The frame buffer drawn into (JavaFrameBuffer.activate hands it its arrays); none: the Java
	 * renderer draws into its own pixels, and nothing here makes a frame buffer for it.
	 */
	JavaFrameBuffer getActiveBuffer() {
		return null;
	}

	/**
	 * The material's colour as 16-bit hue, saturation and value, which the floors shade per corner
	 * (ShadeUtil.scaleBrightness).
	 */
	int getMaterialColor(int materialId) {
		// Both masks keep the colour to its low 16 bits, before and after the conversion.
		return ScriptUtilOps.getHSVFromHSL(materialLoader.getMaterial(materialId).color & 0xffff) & 0xffff;
	}

	/**
	 * The rasterizer of the given thread, made on its first use.
	 */
	JavaRasterizerCore getRasterizer(Thread thread) {
		JavaRasterizerCore rasterizer = rasterizers.get(thread);
		if (rasterizer == null) {
			rasterizer = new JavaRasterizerCore(this);
			rasterizers.put(thread, rasterizer);
			// prepareDraw rewrites every rasterizer, so the new one starts from the current
			// viewport.
			prepareDraw();
		}
		return rasterizer;
	}

	static int handleOpcode255(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: JavaToolkit.handleOpcode255");
	}

	/**
	 * 2D drawing would be refused while a 3D pass held the buffer; the 3D drawing fills each
	 * triangle as it comes, so nothing holds it.
	 */
	boolean isLocked() {
		return false;
	}

	@Override
	void o(int left, int top, int right, int bottom) {
		// Can only shrink the clip, never grow it. A rectangle outside the clip leaves left >=
		// right, and then every drawing call draws nothing.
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

	/**
	 * Brings every rasterizer's state up to the viewport and the clip: clip x and y of -1..1 span
	 * the viewport, clip z of -1..1 becomes depth 0..1.
	 */
	void prepareDraw() {
		for (JavaRasterizerCore rasterizer : rasterizers.values()) {
			RasterState state = rasterizer.rasterState;
			// Example: viewport (0, 0, 640, 480) gives centre (320, 240) and scale (320, 240), so
			// clip x -1 lands on pixel 0 and 1 lands on 640.
			state.centerX = viewportX + viewportWidth / 2.0F;
			state.centerY = viewportY + viewportHeight / 2.0F;
			state.scaleX = viewportWidth / 2.0F;
			state.scaleY = viewportHeight / 2.0F;
			state.depthOffset = 0.5F;
			state.depthScale = 0.5F;
			state.maxCoord = bufferWidth - 1;
		}
	}

	@Override
	void r(int left, int top, int right, int bottom) {
		// Unlike o, this replaces the clip with the rectangle cut to the buffer.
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
		// Red and blue go through one multiply. Each channel's sum is at most 255 * 256, so blue
		// cannot carry into red. Example: colour 0xff0000 over 0x0000ff at 128 gives 0x7f007f. The
		// result has no alpha byte.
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
			// Mode 0 stores colour as given, alpha byte included.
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
			// Mode 0 or full alpha writes colour unchanged, alpha byte included, skipping the
			// blend.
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

	/**
	 * Bresenham's line: steps along the longer axis and moves the other one by the error term.
	 */
	@Override
	void drawLine(int x1, int y1, int x2, int y2, int colour, int mode) {
		int deltaX = Math.abs(x2 - x1);
		// deltaY is kept negative so that one error term serves every direction. When both tests
		// below pass in one step, the step is diagonal.
		int deltaY = -Math.abs(y2 - y1);
		int stepX = x1 < x2 ? 1 : -1;
		int stepY = y1 < y2 ? 1 : -1;
		int error = deltaX + deltaY;
		int x = x1;
		int y = y1;
		while (true) {
			// Each point is clipped on its own, so a line mostly off screen is still walked end to
			// end.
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
		// Sorted by y only; Arrays.sort on objects is stable, so corners with equal y keep their
		// order.
		java.util.Arrays.sort(corners, (first, second) -> first[1] - second[1]);
		int[] top = corners[0];
		int[] middle = corners[1];
		int[] bottom = corners[2];
		// A triangle with no height draws nothing.
		if (top[1] == bottom[1]) {
			return;
		}
		int firstRow = top[1] < clipTop ? clipTop : top[1];
		int lastRow = bottom[1] > clipBottom ? clipBottom : bottom[1];
		// Rows are half-open: bottom[1] itself is never drawn.
		for (int row = firstRow; row < lastRow; row++) {
			// Example: top y 0, bottom y 10, row 5 gives 0.5 along the long edge.
			float longPart = (row - top[1]) / (float) (bottom[1] - top[1]);
			int[] shortStart = row < middle[1] ? top : middle;
			int[] shortEnd = row < middle[1] ? middle : bottom;
			// A flat short edge takes part 0 rather than dividing by zero.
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
			// Casts truncate toward zero. Pixels run from left up to, but not including, right.
			int left = (int) startX;
			int right = (int) endX;
			float width = endX - startX;
			for (int x = left < clipLeft ? clipLeft : left; x < right && x < clipRight; x++) {
				// The loop only runs when right > left, so width is never 0 here.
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
			// All four bytes, alpha included, move separately and truncate. Example: 0x00 to 0xff
			// at 0.5 gives 0x7f.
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
		// AWT returns no Graphics while the canvas is not displayable; the frame is then skipped.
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

	/**
	 * A sprite of width x height from pixels (0xRRGGBB, rows scanWidth apart from offset); a pixel
	 * of 0 is left transparent (the empty background an item icon is drawn on), every other one
	 * is opaque.
	 */
	@Override
	SpriteToolkit createRenderSprite(int[] pixels, int offset, int scanWidth, int width, int height) {
		int[] argb = new int[width * height];
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				int pixel = pixels[offset + row * scanWidth + column];
				argb[row * width + column] = pixel == 0 ? 0 : 0xff000000 | pixel;
			}
		}

		return new JavaArgbSprite(this, argb, width, height);
	}

	@Override
	TextureBinding createMask(int width, int height, int[] offsets, int[] widths) {
		return new JavaTextureBinding(offsets, widths);
	}

	@Override
	SpriteToolkit createSpriteToolkit(Sprite sprite, boolean withAlpha) {
		int[] argb = sprite.argb(false);
		if (!withAlpha) {
			for (int index = 0; index < argb.length; index++) {
				// Without alpha, every alpha byte is forced to 0xff, so the sprite draws fully
				// opaque.
				argb[index] |= 0xff000000;
			}
		}
		JavaArgbSprite javaSprite = new JavaArgbSprite(this, argb, sprite.getWidth(), sprite.getHeight());
		// Padding is left, top, right, bottom. Example: maxWidth 32, width 20, offsetX 4 gives 8
		// on the right.
		javaSprite.setPadding(sprite.offsetX, sprite.offsetY, sprite.maxWidth - sprite.width - sprite.offsetX, sprite.maxHeight - sprite.height - sprite.offsetY);
		return javaSprite;
	}

	@Override
	FontToolkit createFontToolkit(FontSpecification fontSpecification, Sprite[] glyphs, boolean original) {
		return new IndexedJavaFont(this, fontSpecification, glyphs);
	}

	/**
	 * The mesh as a Java model with the given flags, lit by ambient and contrast; the render flags
	 * (features) choose among the hardware renderers' effects and are not read.
	 */
	@Override
	ModelToolkit createModel(Mesh mesh, int flags, int features, int ambient, int contrast) {
		return new JavaModelToolkit(this, mesh, flags, ambient, contrast);
	}

	/**
	 * Clears inside the clip: bit 1 fills the colour buffer with colour, bit 2 resets the depth
	 * buffer to far.
	 */
	@Override
	void ba(int flags, int colour) {
		// Only the clip rectangle is cleared, row by row.
		for (int row = clipTop; row < clipBottom; row++) {
			int start = row * bufferWidth + clipLeft;
			int end = row * bufferWidth + clipRight;
			if ((flags & 1) != 0) {
				java.util.Arrays.fill(scratchInts, start, end, colour);
			}
			if ((flags & 2) != 0) {
				java.util.Arrays.fill(scratchFloats, start, end, 1.0F);
			}
		}
	}

	/**
	 * The ambient light: intensity 1 alone lights a floor fully (AbstractLandscape_Java takes
	 * baseLightLevel >> 9 as its base light, out of 256).
	 */
	@Override
	void IA(float intensity) {
		// 131072 is 1 << 17, so intensity 1 gives 256 after the >> 9, and 0.5 gives 128.
		baseLightLevel = (int) (intensity * 131072.0F);
	}

	/**
	 * The sun: its colour, its intensity, the intensity of the light from the opposite side and the
	 * direction towards it (x, y, z, y negative upward). The Java renderer shades by brightness
	 * alone, so the colour and the opposite light are not read. The direction is kept scaled to
	 * intensity * 65536, so a floor facing the sun gains intensity * 256 light (AbstractLandscape_Java
	 * takes the dot product with its normals, 512 long, shifted down by 17).
	 */
	@Override
	void m(int colour, float intensity, float oppositeIntensity, float x, float y, float z) {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		// A zero-length direction gives no sun instead of dividing by zero. Example: intensity 1
		// towards (0, -1, 0) gives lightDirUp -65536.
		float scale = length == 0.0F ? 0.0F : intensity * 65536.0F / length;
		lightDirX = (int) (x * scale);
		lightDirUp = (int) (y * scale);
		lightDirZ = (int) (z * scale);
	}

	@Override
	void setCameraMatrix(Matrix43f camera) {
		cameraMatrix.set(camera);
		updateClientMatrix();
	}

	@Override
	void setProjectionMatrix(Matrix4f projection) {
		projectionMatrix.set(projection);
		updateClientMatrix();
	}

	/**
	 * A copy, so a caller can change the projection and put this one back.
	 */
	@Override
	Matrix4f getProjectionMatrix() {
		return new Matrix4f(projectionMatrix);
	}

	@Override
	Matrix4f createProjection() {
		return new Matrix4f();
	}

	void updateClientMatrix() {
		// Camera first, then projection, giving projection times camera. Both setters recompute
		// it.
		getClientMatrix4f.setFrom(cameraMatrix);
		getClientMatrix4f.applyProjection(projectionMatrix);
	}

	/**
	 * The pixels (from the buffer's top left) that clip space maps onto.
	 */
	@Override
	void setViewport(int x, int y, int width, int height) {
		viewportX = x;
		viewportY = y;
		viewportWidth = width;
		viewportHeight = height;
		// Pushes the new viewport into every existing rasterizer.
		prepareDraw();
	}

	/**
	 * The buffer drawn into, of the size the toolkit was made with.
	 */
	@Override
	RenderTarget getRenderTarget() {
		return new RenderTarget(bufferWidth, bufferHeight);
	}

	/**
	 * A copy of the width x height pixels from (x, y) of the buffer, row by row, as 0xRRGGBB.
	 */
	@Override
	int[] az(int x, int y, int width, int height) {
		int[] copy = new int[width * height];
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				// The rectangle must lie inside the buffer: a wider one reads into the next row,
				// and one past the end throws. The mask drops any alpha byte that mode 0 stored.
				copy[row * width + column] = pixels[(y + row) * bufferWidth + x + column] & 0xffffff;
			}
		}
		return copy;
	}

	/**
	 * As projectPoint, keeping the fractions of a pixel.
	 */
	@Override
	void projectPointSmooth(int x, int y, int z, float[] out) {
		float[] clip = new float[4];
		getClientMatrix4f.transform(x, y, z, clip);
		// A point beyond the near plane (z < -w) reports -1 in all three outputs.
		if (clip[2] < -clip[3]) {
			out[0] = -1.0F;
			out[1] = -1.0F;
			out[2] = -1.0F;
			return;
		}
		// Example: viewport width 640 and clip x / w of 0 give pixel 320. out[2] is w, the depth
		// in front of the camera.
		out[0] = viewportX + viewportWidth / 2.0F * (1.0F + clip[0] / clip[3]);
		out[1] = viewportY + viewportHeight / 2.0F * (1.0F + clip[1] / clip[3]);
		out[2] = clip[3];
	}

	/**
	 * The sides of the view that both world points lie beyond, as bits: 1 left, 2 right, 4 top, 8
	 * bottom, 16 near, 32 far. 0 means the line between them may be in view.
	 */
	@Override
	int computeOutcode(int x1, int y1, int z1, int x2, int y2, int z2) {
		// A bit survives only when both points lie past the same side, so any set bit means the
		// line is out of view. 0 does not prove it is visible.
		return outcode(x1, y1, z1) & outcode(x2, y2, z2);
	}

	int outcode(int x, int y, int z) {
		float[] clip = new float[4];
		getClientMatrix4f.transform(x, y, z, clip);
		float w = clip[3];
		return (clip[0] < -w ? 1 : 0) | (clip[0] > w ? 2 : 0) | (clip[1] < -w ? 4 : 0) | (clip[1] > w ? 8 : 0) | (clip[2] < -w ? 16 : 0) | (clip[2] > w ? 32 : 0);
	}

	/**
	 * The Java renderer draws each triangle as it comes, so the scene is finished already.
	 */
	@Override
	void flushScene() {
	}

	/**
	 * The software renderer draws the plain detail level.
	 */
	@Override
	boolean isHighQuality() {
		return false;
	}

	/**
	 * Blending locs into the floor belongs to the hardware renderers.
	 */
	@Override
	boolean supportsFloorBlend() {
		return false;
	}

	/**
	 * The Java renderer lights with the sun and the ambient light only, no point lights.
	 */
	@Override
	int getMaxLights() {
		return 0;
	}

	/**
	 * A floor of width x height tiles of tileSize units over heights ((width + 1) x (height + 1)
	 * corners), lit from the slopes of lightHeights; id and flags are AbstractLandscape_Java's.
	 */
	@Override
	FloorToolkit buildFloorToolkit(int width, int height, int[][] heights, int[][] lightHeights, int tileSize, int id, int flags) {
		return new AbstractLandscape_Java(this, id, flags, width, height, heights, lightHeights, tileSize);
	}

	/**
	 * Draws into the given arrays from now on (JavaFrameBuffer.activate): colours, width x height
	 * 0xRRGGBB pixels, and depths beside them; the clip becomes the whole of them.
	 */
	void updateBuffers(int width, int height, int[] colours, float[] depths) {
		bufferWidth = width;
		bufferHeight = height;
		// flip keeps presenting image, whose array is the one made in the constructor.
		pixels = colours;
		scratchInts = colours;
		scratchFloats = depths;
		// L first, so the clip fits the new size; then prepareDraw updates maxCoord to the new
		// width.
		L();
		prepareDraw();
	}

	/**
	 * The software renderer draws without the graphics card.
	 */
	@Override
	boolean isAccelerated() {
		return false;
	}
}
