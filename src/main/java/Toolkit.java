/**
 * The drawing toolkit: the client draws every screen through one of these (AnimableNode.getToolkit).
 * JavaToolkit, the software renderer, is the default and the fallback; the OpenGL and Direct3D
 * toolkits (OpenGLToolkit, and OpenGLXToolkit and DirectXToolkit on the VersionXToolkit base) draw
 * through a device, here their libraries' stand-ins, which draw nothing. Each overrides the
 * drawing, the 3D state and the factories; what all draw alike (rectangles and lines from B, the
 * clip's read-out, the camera matrix's copy, whole-pixel projection) is here, and any other member
 * that a toolkit doesn't override is taken as a toolkit without that feature takes it: a call does
 * nothing and a query gives the plain answer (0, false, null), as VersionXToolkit's device hooks do.
 */
public abstract class Toolkit {
	/**
	 * World to camera space (setCameraMatrix): x to the right, y down, z ahead (world y is the
	 * height, negative upward).
	 */
	Matrix43f cameraMatrix = new Matrix43f();
	/** The clip (right and bottom exclusive), in the drawing buffer's pixels. */
	int clipLeft;
	int clipTop;
	int clipRight;
	int clipBottom;
	int deviceHandle;
	int getCacheIndex;
	java.nio.ByteBuffer scratchBuffer;
	int scratchBufferAddress;
	/**
	 * Made once per toolkit; getScratchMatrix hands out this one object.
	 */
	Matrix43f scratchMatrix = new Matrix43f();

	public Toolkit() {
	}

	/**
	 * Fills a rectangle. Mode 0 writes the colour as it is; mode 1 blends it by its alpha byte.
	 */
	void B(int x, int y, int width, int height, int colour, int mode) {
	}

	/**
	 * The ambient light's intensity (1 lights fully).
	 */
	void IA(float intensity) {
	}

	/**
	 * Resets the clip to the whole drawing buffer.
	 */
	void L() {
	}

	/**
	 * Ends the effect pushEffect began; the entities drawn after it are drawn plainly again.
	 */
	void O() {
	}

	/**
	 * Turns the depth test of the 3D drawing on or off.
	 */
	void RA(boolean depthTest) {
	}

	/**
	 * A span of length pixels from (x, y) to the right; mode as in B.
	 */
	void XA(int x, int y, int length, int colour, int mode) {
		// A height of 1 turns the fill into a one-row span.
		B(x, y, length, 1, colour, mode);
	}

	/**
	 * Makes a drawing surface of width x height for the canvas (after hasCanvasSupport); no toolkit
	 * here answers that it can, so nothing is made.
	 */
	void addCanvas(Object canvas, int width, int height, int unused) {
	}

	/**
	 * A copy of the width x height pixels from (x, y) of the drawing buffer, row by row, as 0xRRGGBB.
	 */
	int[] az(int x, int y, int width, int height) {
		return null;
	}

	/**
	 * Clears inside the clip: bit 1 fills the colour buffer with colour, bit 2 resets the depth
	 * buffer to far.
	 */
	void ba(int flags, int colour) {
	}

	/**
	 * Starts drawing a buffered component's children, of width x height at (x, y), into a buffer of
	 * their own (only where supportsComponentBuffer).
	 */
	void beginComponentBuffer(int x, int y, int width, int height) {
	}

	/**
	 * A floor of width x height tiles of tileSize units over heights, lit from the slopes of
	 * lightHeights.
	 */
	FloorToolkit buildFloorToolkit(int width, int height, int[][] heights, int[][] lightHeights, int tileSize, int id, int flags) {
		return null;
	}

	/**
	 * The sides of the view that both world points lie beyond, as bits (JavaToolkit.computeOutcode);
	 * 0 means the line between them may be in view.
	 */
	int computeOutcode(int x1, int y1, int z1, int x2, int y2, int z2) {
		return 0;
	}

	/**
	 * A font of this toolkit that draws character c with glyphs[c] (256 frames) and measures with
	 * fontSpecification. original is FontLoader's flag for the font; the Java renderer does not read
	 * it.
	 */
	FontToolkit createFontToolkit(FontSpecification fontSpecification, Sprite[] glyphs, boolean original) {
		return null;
	}

	/**
	 * The mesh as a model of this toolkit with the given flags and render features, lit by ambient
	 * and contrast.
	 */
	ModelToolkit createModel(Mesh mesh, int flags, int features, int ambient, int contrast) {
		return null;
	}

	/**
	 * A light at (x, y, z) reaching radius units, of the colour and intensity given.
	 */
	PointLight createPointLight(int x, int y, int z, int radius, int colour, float intensity) {
		// A new light on each call, the same on every toolkit that doesn't override this.
		return new PointLight(x, y, z, radius, colour, intensity);
	}

	/**
	 * A projection matrix for the caller to fill.
	 */
	Matrix4f createProjection() {
		// A new matrix on each call, so callers never share one.
		return new Matrix4f();
	}

	/**
	 * A mask of width x height whose rows are drawn from offsets[row], widths[row] pixels wide
	 * (SpriteToolkit.drawTextured); null from a toolkit that makes none.
	 */
	TextureBinding createMask(int width, int height, int[] offsets, int[] widths) {
		return null;
	}

	/**
	 * A sprite of width x height from pixels (0xRRGGBB, rows scanWidth apart from offset).
	 */
	SpriteToolkit createRenderSprite(int[] pixels, int offset, int scanWidth, int width, int height) {
		return null;
	}

	/**
	 * A sprite of this toolkit made from a decoded frame; its offsets inside the frame box become its
	 * padding. Without alpha, every pixel is drawn opaque.
	 */
	SpriteToolkit createSpriteToolkit(Sprite sprite, boolean withAlpha) {
		return null;
	}

	/**
	 * A line of length pixels from (x, y) to the right, blended by the colour's alpha byte.
	 */
	void drawHorizontalLine(int x, int y, int length, int colour) {
		// The mode is fixed at 1, so the colour's alpha byte always counts.
		B(x, y, length, 1, colour, 1);
	}

	/**
	 * A one-pixel line from (x1, y1) to (x2, y2), both ends included; mode as in B.
	 */
	void drawLine(int x1, int y1, int x2, int y2, int colour, int mode) {
	}

	/**
	 * The one-pixel outline of a rectangle, blended by the colour's alpha byte.
	 */
	void drawRectOutline(int x, int y, int width, int height, int colour) {
		// The mode is fixed at 1, the same as drawHorizontalLine.
		drawRectangle(x, y, width, height, colour, 1);
	}

	/**
	 * The one-pixel outline of a rectangle; mode as in B.
	 */
	void drawRectangle(int x, int y, int width, int height, int colour, int mode) {
		// The top and bottom rows take the full width.
		B(x, y, width, 1, colour, mode);
		B(x, y + height - 1, width, 1, colour, mode);
		// The sides start at y + 1 and run height - 2, so no corner is drawn twice (in mode 1 that
		// would blend it twice). Width 10, height 4: rows at y and y + 3, and sides 2 pixels high.
		// A height of 1 draws its one row twice, and the sides get a height of -1.
		B(x, y + 1, 1, height - 2, colour, mode);
		B(x + width - 1, y + 1, 1, height - 2, colour, mode);
	}

	/**
	 * A line width pixels thick from (x1, y1) to (x2, y2): the rectangle around it, as two
	 * triangles; mode as in B.
	 */
	void drawThickLine(int x1, int y1, int x2, int y2, int colour, int width, int mode) {
		// If both ends are the same point, the length is 0: 0 / 0 is NaN, Math.round gives 0, and
		// both triangles collapse to a point.
		double length = Math.hypot(x2 - x1, y2 - y1);
		// Half the width across the line, at a right angle to it.
		int acrossX = (int) Math.round((y1 - y2) * width / (2.0D * length));
		// From (0, 0) to (10, 0) with width 4: the length is 10, acrossX is 0, and acrossY is
		// round(10 * 4 / 20) = 2, so the band spans y -2 to 2.
		int acrossY = (int) Math.round((x2 - x1) * width / (2.0D * length));
		// The two triangles share the diagonal from the start's one side to the end's other side,
		// covering the rectangle once.
		drawTriangle(x1 + acrossX, y1 + acrossY, 0.0F, x2 + acrossX, y2 + acrossY, 0.0F, x2 - acrossX, y2 - acrossY, 0.0F, colour, colour, colour, mode);
		drawTriangle(x1 + acrossX, y1 + acrossY, 0.0F, x2 - acrossX, y2 - acrossY, 0.0F, x1 - acrossX, y1 - acrossY, 0.0F, colour, colour, colour, mode);
	}

	/**
	 * Fills a triangle, shading between the corner colours; mode as in B.
	 */
	void drawTriangle(int x0, int y0, float z0, int x1, int y1, float z1, int x2, int y2, float z2, int colour0, int colour1, int colour2, int mode) {
	}

	/**
	 * Ends beginComponentBuffer: the buffered children are drawn where the component is.
	 */
	void endComponentBuffer() {
	}

	/**
	 * Fills a circle of radius pixels around (x, y), row by row, blended by the colour's alpha byte.
	 */
	void fillCircle(int x, int y, int radius, int colour) {
		for (int row = -radius; row <= radius; row++) {
			// The cast truncates. For radius 2: row 0 has halfWidth 2 (5 pixels), row 1 has sqrt 3
			// truncated to 1 (3 pixels), and row 2 has 0 (1 pixel). A radius of 0 draws a single
			// pixel.
			int halfWidth = (int) Math.sqrt(radius * radius - row * row);
			B(x - halfWidth, y + row, halfWidth * 2 + 1, 1, colour, 1);
		}
	}

	/**
	 * Fills a rectangle blended by the colour's alpha byte (B in mode 1).
	 */
	void fillRectangle(int x, int y, int width, int height, int colour) {
		B(x, y, width, height, colour, 1);
	}

	/**
	 * Shows the drawn frame on the canvas.
	 */
	void flip() throws PresentFailedException {
	}

	/**
	 * Finishes every drawing call made so far.
	 */
	void flush() {
	}

	/**
	 * Finishes the 3D drawing of the scene.
	 */
	void flushScene() {
	}

	/**
	 * The world-to-camera matrix, as a copy, so a caller can change the camera and put this one back.
	 */
	Matrix43f getCameraMatrix() {
		return new Matrix43f(cameraMatrix);
	}

	/** A matrix for the caller to fill, a new one each call. */
	Matrix4f getMatrix() {
		// A new matrix on each call, unlike getScratchMatrix.
		return new Matrix4f();
	}

	/**
	 * How many point lights the toolkit lights a model with (0: the scene keeps none).
	 */
	int getMaxLights() {
		return 0;
	}

	/** The flags of wanted that a model made with flags has not got (0 when it serves). */
	int getMissingFlags(int flags, int wanted) {
		// With flags 0b0101 and wanted 0b0110, the result is 0b0010.
		return wanted & ~flags;
	}

	/**
	 * The projection matrix, as a copy.
	 */
	Matrix4f getProjectionMatrix() {
		return null;
	}

	/**
	 * The buffer drawn into.
	 */
	RenderTarget getRenderTarget() {
		return null;
	}

	/**
	 * A matrix the caller fills for one draw; the same one every call.
	 */
	Matrix43f getScratchMatrix() {
		// The same object goes to every caller, so a caller keeping it past its draw sees the next
		// caller's values.
		return scratchMatrix;
	}

	/**
	 * Whether this toolkit can be moved to another canvas (addCanvas/setCanvas); when not, a new
	 * toolkit is made for it.
	 */
	boolean hasCanvasSupport() {
		return false;
	}

	/**
	 * Whether the toolkit draws through the graphics card, as the OpenGL and Direct3D toolkits do;
	 * the Java renderer answers false.
	 */
	boolean isAccelerated() {
		return true;
	}

	/**
	 * Whether the hardware toolkits (OpenGL, Direct3D) can be tried: they rest on jaclib's native
	 * memory, so it is whether that library loads (here its stand-in does).
	 */
	static boolean isAvailable() {
		return IntegerNode.getSharedHandler((byte) 0).loadLibrary("jaclib", 0);
	}

	/**
	 * Whether the toolkit draws the higher detail level (the scene then reaches further).
	 */
	boolean isHighQuality() {
		return false;
	}

	/**
	 * Whether the toolkit blends loc models into the floors, so that a loc's model gives the floor a
	 * node (LocType.getModelPair). The Java renderer doesn't (JavaModelToolkit.ga).
	 */
	boolean isPrepareSupported() {
		return false;
	}

	/**
	 * Whether the toolkit has finished what it prepares beside the drawing (a preview map waits for
	 * it); a toolkit that prepares nothing is always ready.
	 */
	boolean isReady() {
		return true;
	}

	/**
	 * The sun: its colour, its intensity, the intensity of the light from the opposite side and the
	 * direction towards it.
	 */
	void m(int colour, float intensity, float oppositeIntensity, float x, float y, float z) {
	}

	/** The flags a model must be made with to serve both. */
	int mergeFlags(int flags, int otherFlags) {
		// The union of the two: 0b0101 and 0b0110 give 0b0111.
		return flags | otherFlags;
	}

	/**
	 * Narrows the clip to its overlap with the given one (right and bottom exclusive).
	 */
	void o(int left, int top, int right, int bottom) {
	}

	/**
	 * Projects a world point onto the viewport: out[0] and out[1] the pixel (projectPointSmooth's,
	 * cut to whole pixels), out[2] its distance ahead of the camera; -1 in all three for a point
	 * nearer than the near plane.
	 */
	void projectPoint(int x, int y, int z, float[] out) {
		projectPointSmooth(x, y, z, out);
		// The cast truncates toward zero, so -0.5 becomes 0 rather than -1; the -1 marker stays
		// -1, and out[2] is left as it is.
		out[0] = (int) out[0];
		out[1] = (int) out[1];
	}

	/**
	 * As projectPoint, keeping the fractions of a pixel.
	 */
	void projectPointSmooth(int x, int y, int z, float[] out) {
	}

	/**
	 * Starts an effect over the entities drawn until O (the scene's water: its colour and fog in
	 * state); effect -1 is the toolkit's own.
	 */
	void pushEffect(int effect, ComponentState state) {
	}

	/**
	 * Reads the clip into clip[0..3]: left, top, right, bottom.
	 */
	void qa(int[] clip) {
		// clip must hold at least 4 ints, or the write throws.
		clip[0] = clipLeft;
		clip[1] = clipTop;
		clip[2] = clipRight;
		clip[3] = clipBottom;
	}

	/**
	 * Sets the clip (right and bottom exclusive), kept inside the drawing buffer.
	 */
	void r(int left, int top, int right, int bottom) {
	}

	/**
	 * Lets the canvas's drawing surface go (after hasCanvasSupport); no toolkit here made one.
	 */
	void removeCanvas(Object canvas) {
	}

	/**
	 * Draws the particles of a particle system.
	 */
	void renderParticles(ParticlesList particles) {
	}

	/**
	 * Sets CalendarHolder.calendar to the time (milliseconds since 1970), for the date formatters.
	 */
	static void setCalendarTime(long time) {
		// This changes the one shared calendar, so every later read of it sees this time.
		CalendarHolder.calendar.setTime(new java.util.Date(time));
	}

	/**
	 * Sets the world-to-camera matrix.
	 */
	void setCameraMatrix(Matrix43f camera) {
	}

	/**
	 * Makes the canvas's surface (addCanvas) the one drawn to; no toolkit here made one.
	 */
	void setCanvas(Object canvas, byte unused) {
	}

	/**
	 * The point lights that light the models drawn next: the first count of lights.
	 */
	void setPointLights(int count, PointLight[] lights) {
	}

	/**
	 * Sets the camera-to-clip matrix.
	 */
	void setProjectionMatrix(Matrix4f projection) {
	}

	/**
	 * Sets CalendarHolder.secondaryCalendar to the time (milliseconds since 1970).
	 */
	static void setSecondaryCalendarTime(long time) {
		// This changes the shared secondary calendar in the same way.
		CalendarHolder.secondaryCalendar.setTime(new java.util.Date(time));
	}

	/**
	 * The water effect over the entity drawn next: the water's surface height at the entity and the
	 * tile's water settings in state.
	 */
	void setTileEffect(int height, ComponentState state) {
	}

	/**
	 * Sets the pixels (from the buffer's top left) that clip space maps onto.
	 */
	void setViewport(int x, int y, int width, int height) {
	}

	/**
	 * Draws the models as wireframes, or filled again.
	 */
	void setWireframe(boolean wireframe) {
	}

	/**
	 * Whether beginComponentBuffer and endComponentBuffer draw a buffered component's children into a
	 * buffer of their own.
	 */
	boolean supportsComponentBuffer() {
		return false;
	}

	/**
	 * Whether the toolkit blends locs into the floor.
	 */
	boolean supportsFloorBlend() {
		return false;
	}

	/**
	 * Whether the toolkit draws a render layer's model (else the layer's sprite); every toolkit
	 * makes models (createModel).
	 */
	boolean supportsModels() {
		return true;
	}
}
