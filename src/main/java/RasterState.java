/**
 * A rasterizer's view of the toolkit: where clip space lands in pixels (centerX + scaleX * x / w,
 * centerY + scaleY * y / w, depthOffset + depthScale * z / w; JavaToolkit.prepareDraw sets these
 * from its viewport) and the triangle fills the 3D drawing goes through. Triangles take screen y
 * before x, in pixels of the toolkit's buffer, and are filled inside the toolkit's clip into its
 * colour buffer (scratchInts), tested against and written to its depth buffer (scratchFloats,
 * smaller is nearer).
 */
public class RasterState {
	int alphaOverride;
	boolean batchOpen;
	float centerX;
	float centerY;
	boolean clipped;
	float depthOffset;
	float depthScale;
	int maxCoord;
	float scaleX;
	float scaleY;
	boolean sortedBatch;
	JavaToolkit toolkit;
	JavaRasterizerCore rasterizer;

	RasterState() {
	}

	RasterState(JavaToolkit toolkit, JavaRasterizerCore rasterizer) {
		this.toolkit = toolkit;
		this.rasterizer = rasterizer;
	}

	/** colour (0xRRGGBB) moved toward fogColour by amount (0..255: 0 the colour, 255 the fog). */
	static int blend(int colour, int fogColour, float amount) {
		// amount is truncated, so 127.9 weighs as 127. A weight of 255 gives exactly the fog
		// colour, and 0 leaves the colour unchanged.
		int weight = (int) amount;
		int red = colour >> 16 & 0xff;
		int green = colour >> 8 & 0xff;
		int blue = colour & 0xff;
		// Red 200 toward a fog red of 100 at weight 128: 200 + (-100 * 128) / 255 = 200 - 50 =
		// 150, with the division truncating toward zero.
		red += ((fogColour >> 16 & 0xff) - red) * weight / 255;
		green += ((fogColour >> 8 & 0xff) - green) * weight / 255;
		blue += ((fogColour & 0xff) - blue) * weight / 255;
		// With weight in 0..255 each channel stays in 0..255, so the shifts don't overlap. The top
		// byte of colour is dropped.
		return red << 16 | green << 8 | blue;
	}

	/**
	 * Fills a triangle shading between its corner colours (0xRRGGBB; the top byte is not read).
	 * With testDepth (and the rasterizer's depth test on) a pixel is drawn only where it is nearer
	 * than the depth buffer; with writeDepth its depth is stored. The third flag is false in every
	 * call and is not read. The clip is applied to every row, so clipped needs no separate path.
	 */
	void drawFlatTriangle(boolean testDepth, boolean writeDepth, boolean unused, float y0, float y1, float y2, float x0, float x1, float x2, float z0, float z1, float z2, int colour0, int colour1, int colour2) {
		// Twice the signed area; its sign follows the winding. The steps below divide by it, so
		// either winding yields the same gradients.
		float area = (x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0);
		// Collinear corners cover nothing and would divide by zero below.
		if (area == 0.0F) {
			return;
		}
		// Each value is a plane over the screen: value0 + stepX * (x - x0) + stepY * (y - y0).
		float[] values = new float[4];
		float[] stepsX = new float[4];
		float[] stepsY = new float[4];
		// Column 0 holds depth and columns 1..3 hold red, green and blue, all interpolated the
		// same way.
		float[][] corners = { { z0, colour0 >> 16 & 0xff, colour0 >> 8 & 0xff, colour0 & 0xff }, { z1, colour1 >> 16 & 0xff, colour1 >> 8 & 0xff, colour1 & 0xff }, { z2, colour2 >> 16 & 0xff, colour2 >> 8 & 0xff, colour2 & 0xff } };
		for (int value = 0; value < 4; value++) {
			float delta1 = corners[1][value] - corners[0][value];
			float delta2 = corners[2][value] - corners[0][value];
			values[value] = corners[0][value];
			// Solves the plane through the three corners from the two edges out of corner 0. Take
			// corners (0,0), (2,0), (0,2) with z 0, 2, 0: area = 4, so stepX = (2 * 2 - 0) / 4 = 1
			// and stepY = (0 * 2 - 2 * 0) / 4 = 0.
			stepsX[value] = (delta1 * (y2 - y0) - delta2 * (y1 - y0)) / area;
			stepsY[value] = (delta2 * (x1 - x0) - delta1 * (x2 - x0)) / area;
		}
		// Without a depth buffer nothing is tested or written. The test also needs the
		// rasterizer's switch; the write does not.
		boolean depthTest = testDepth && rasterizer.depthTestEnabled && toolkit.scratchFloats != null;
		boolean depthWrite = writeDepth && toolkit.scratchFloats != null;
		// Rows are sampled at whole y. This is the first row at or below the top corner, clamped
		// to the clip.
		int firstRow = Math.max(toolkit.clipTop, (int) Math.ceil(Math.min(y0, Math.min(y1, y2))));
		// endRow is exclusive, so a bottom lying exactly on a row leaves that row out. With y from
		// 1.0 to 4.0, rows 1, 2 and 3 are filled.
		int endRow = Math.min(toolkit.clipBottom, (int) Math.ceil(Math.max(y0, Math.max(y1, y2))));
		float[] xs = { x0, x1, x2 };
		float[] ys = { y0, y1, y2 };
		for (int row = firstRow; row < endRow; row++) {
			// The span runs between the edges crossing this row; a row touching a corner counts
			// for the edge below it only, so shared edges draw their pixels once.
			float left = Float.MAX_VALUE;
			float right = -Float.MAX_VALUE;
			for (int edge = 0; edge < 3; edge++) {
				int next = edge == 2 ? 0 : edge + 1;
				if (ys[edge] <= row && ys[next] > row || ys[next] <= row && ys[edge] > row) {
					float x = xs[edge] + (row - ys[edge]) * (xs[next] - xs[edge]) / (ys[next] - ys[edge]);
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
			// Columns follow the same rule as rows: x from 1.5 to 4.0 fills columns 2 and 3. A row
			// no edge crosses keeps left at Float.MAX_VALUE, so nothing is drawn.
			int firstColumn = Math.max(toolkit.clipLeft, (int) Math.ceil(left));
			int endColumn = Math.min(toolkit.clipRight, (int) Math.ceil(right));
			// The buffer is row-major: pixel (column, row) sits at column + row * bufferWidth.
			int index = row * toolkit.bufferWidth + firstColumn;
			for (int column = firstColumn; column < endColumn; column++, index++) {
				float offsetX = column - x0;
				// Offsets are taken from corner 0, the origin of the planes. The pixel is sampled
				// at its whole position, not its centre.
				float offsetY = row - y0;
				float depth = values[0] + stepsX[0] * offsetX + stepsY[0] * offsetY;
				// An equal depth fails the test, so of two faces at the same depth the one drawn
				// first stays.
				if (depthTest && depth >= toolkit.scratchFloats[index]) {
					continue;
				}
				// Only pixels that pass the test store their depth.
				if (depthWrite) {
					toolkit.scratchFloats[index] = depth;
				}
				int colour = 0;
				for (int channel = 1; channel < 4; channel++) {
					// Adding 0.5 rounds to the nearest level. The clamp keeps values extrapolated
					// near an edge within 0..255.
					int level = (int) (values[channel] + stepsX[channel] * offsetX + stepsY[channel] * offsetY + 0.5F);
					// Red shifts in first, so colour ends as 0xRRGGBB with a top byte of 0.
					colour = colour << 8 | (level < 0 ? 0 : level > 255 ? 255 : level);
				}
				toolkit.scratchInts[index] = colour;
			}
		}
	}

	/**
	 * Fills a triangle shading between its corner colours given as hsvToRgbTable indices (hue,
	 * saturation and value packed in 16 bits); flags as in drawFlatTriangle.
	 */
	void drawGouraudTriangle(boolean testDepth, boolean writeDepth, boolean unused, float y0, float y1, float y2, float x0, float x1, float x2, float z0, float z1, float z2, int colour0, int colour1, int colour2) {
		int[] palette = AppletHolder.hsvToRgbTable;
		// & 0xffff keeps each index in 0..65535 whatever the upper bits hold.
		drawFlatTriangle(testDepth, writeDepth, unused, y0, y1, y2, x0, x1, x2, z0, z1, z2, palette[colour0 & 0xffff], palette[colour1 & 0xffff], palette[colour2 & 0xffff]);
	}

	/**
	 * A face whose corners carry materials of their own (each with its scale ratio), at clip w0..w2
	 * with texture coordinates (u, v). The Java toolkit keeps no texture pixels, so the face is
	 * shaded in its corner colours (0xRRGGBB), each fogged toward fogColour by its fog (0..255);
	 * flags as in drawFlatTriangle.
	 */
	void drawPerspectiveTriangle(boolean testDepth, boolean writeDepth, boolean unused, float y0, float y1, float y2, float x0, float x1, float x2, float z0, float z1, float z2, float w0, float w1, float w2, float u0, float u1, float u2, float v0, float v1, float v2, int colour0, int colour1, int colour2, int fogColour, float fog0, float fog1, float fog2, short material0, float scale0, short material1, float scale1, short material2, float scale2) {
		// Fog is applied per corner and then interpolated, not per pixel. w, u, v, the materials
		// and the scales are not read.
		drawFlatTriangle(testDepth, writeDepth, unused, y0, y1, y2, x0, x1, x2, z0, z1, z2, blend(colour0, fogColour, fog0), blend(colour1, fogColour, fog1), blend(colour2, fogColour, fog2));
	}

	/**
	 * A face of one material at clip w0..w2 with texture coordinates (u, v). The Java toolkit keeps
	 * no texture pixels, so the face is shaded in its corner colours (0xRRGGBB), each fogged toward
	 * fogColour by its fog (0..255); flags as in drawFlatTriangle.
	 */
	void drawTexturedTriangle(boolean testDepth, boolean writeDepth, boolean unused, float y0, float y1, float y2, float x0, float x1, float x2, float z0, float z1, float z2, float w0, float w1, float w2, float u0, float u1, float u2, float v0, float v1, float v2, int colour0, int colour1, int colour2, int fogColour, float fog0, float fog1, float fog2, int material) {
		// As in drawPerspectiveTriangle, fog is per corner, and w, u, v and material are not read.
		drawFlatTriangle(testDepth, writeDepth, unused, y0, y1, y2, x0, x1, x2, z0, z1, z2, blend(colour0, fogColour, fog0), blend(colour1, fogColour, fog1), blend(colour2, fogColour, fog2));
	}

	/**
	 * Fills a triangle with one colour (0xRRGGBB); flags as in drawFlatTriangle.
	 */
	void render_face_rgb(boolean testDepth, boolean writeDepth, boolean unused, float y0, float y1, float y2, float x0, float x1, float x2, float z0, float z1, float z2, int colour) {
		// With the same colour at all three corners every colour step is 0, so only depth varies.
		drawFlatTriangle(testDepth, writeDepth, unused, y0, y1, y2, x0, x1, x2, z0, z1, z2, colour, colour, colour);
	}
}
