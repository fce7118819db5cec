/**
 * The drawing toolkit: the client draws every screen through one of these (AnimableNode.getToolkit).
 * JavaToolkit, the software renderer, is the one that can be made here; the OpenGL and Direct3D
 * toolkits need a device, which their libraries' stand-ins can't make. The members left throwing
 * belong to later jobs (the 3D scene).
 */
public abstract class Toolkit {
	int deviceHandle;
	int getCacheIndex;
	java.nio.ByteBuffer scratchBuffer;
	int scratchBufferAddress;

	public Toolkit() {
	}

	/**
	 * Fills a rectangle. Mode 0 writes the colour as it is; mode 1 blends it by its alpha byte.
	 */
	void B(int x, int y, int width, int height, int colour, int mode) {
		throw new UnsupportedOperationException("unwritten: Toolkit.B");
	}

	void IA(float p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.IA");
	}

	/**
	 * Resets the clip to the whole drawing buffer.
	 */
	void L() {
		throw new UnsupportedOperationException("unwritten: Toolkit.L");
	}

	void O() {
		throw new UnsupportedOperationException("unwritten: Toolkit.O");
	}

	void RA(boolean p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.RA");
	}

	void XA(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.XA");
	}

	void addCanvas(Object p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.addCanvas");
	}

	int[] az(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.az");
	}

	void ba(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.ba");
	}

	void beginComponentBuffer(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.beginComponentBuffer");
	}

	void bindTexture(OpenGLTexture p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.bindTexture");
	}

	FloorToolkit buildFloorToolkit(int p0, int p1, int[][] p2, int[][] p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: Toolkit.buildFloorToolkit");
	}

	int computeOutcode(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.computeOutcode");
	}

	/**
	 * A font of this toolkit that draws character c with glyphs[c] (256 frames) and measures with
	 * fontSpecification. original is FontLoader's flag for the font; the Java renderer does not read
	 * it.
	 */
	FontToolkit createFontToolkit(FontSpecification fontSpecification, Sprite[] glyphs, boolean original) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createFontToolkit");
	}

	ModelToolkit createModel(Mesh p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createModel");
	}

	PointLight createPointLight(int p0, int p1, int p2, int p3, int p4, float p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createPointLight");
	}

	Matrix4f createProjection() {
		throw new UnsupportedOperationException("unwritten: Toolkit.createProjection");
	}

	/**
	 * A mask of width x height whose rows are drawn from offsets[row], widths[row] pixels wide
	 * (SpriteToolkit.drawTextured); null from a toolkit that makes none.
	 */
	TextureBinding createMask(int width, int height, int[] offsets, int[] widths) {
		return null;
	}

	SpriteToolkit createRenderSprite(int[] p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createRenderSprite");
	}

	/**
	 * A sprite of this toolkit made from a decoded frame; its offsets inside the frame box become its
	 * padding. Without alpha, every pixel is drawn opaque.
	 */
	SpriteToolkit createSpriteToolkit(Sprite sprite, boolean withAlpha) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createSpriteToolkit");
	}

	/**
	 * A line of length pixels from (x, y) to the right, blended by the colour's alpha byte.
	 */
	void drawHorizontalLine(int x, int y, int length, int colour) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawHorizontalLine");
	}

	/**
	 * A one-pixel line from (x1, y1) to (x2, y2), both ends included; mode as in B.
	 */
	void drawLine(int x1, int y1, int x2, int y2, int colour, int mode) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawLine");
	}

	void drawRectOutline(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawRectOutline");
	}

	/**
	 * The one-pixel outline of a rectangle; mode as in B.
	 */
	void drawRectangle(int x, int y, int width, int height, int colour, int mode) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawRectangle");
	}

	void drawThickLine(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawThickLine");
	}

	/**
	 * Fills a triangle, shading between the corner colours; mode as in B.
	 */
	void drawTriangle(int x0, int y0, float z0, int x1, int y1, float z1, int x2, int y2, float z2, int colour0, int colour1, int colour2, int mode) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawTriangle");
	}

	void endComponentBuffer() {
		throw new UnsupportedOperationException("unwritten: Toolkit.endComponentBuffer");
	}

	void fillCircle(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.fillCircle");
	}

	/**
	 * Fills a rectangle blended by the colour's alpha byte (B in mode 1).
	 */
	void fillRectangle(int x, int y, int width, int height, int colour) {
		throw new UnsupportedOperationException("unwritten: Toolkit.fillRectangle");
	}

	/**
	 * Shows the drawn frame on the canvas.
	 */
	void flip() throws PresentFailedException {
		throw new UnsupportedOperationException("unwritten: Toolkit.flip");
	}

	/**
	 * Finishes every drawing call made so far.
	 */
	void flush() {
		throw new UnsupportedOperationException("unwritten: Toolkit.flush");
	}

	void flushScene() {
		throw new UnsupportedOperationException("unwritten: Toolkit.flushScene");
	}

	Matrix43f getCameraMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getCameraMatrix");
	}

	/** A matrix for the caller to fill, a new one each call. */
	Matrix4f getMatrix() {
		return new Matrix4f();
	}

	int getMaxLights() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getMaxLights");
	}

	/** The flags of wanted that a model made with flags has not got (0 when it serves). */
	int getMissingFlags(int flags, int wanted) {
		return wanted & ~flags;
	}

	int getMultisample() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getMultisample");
	}

	Matrix4f getProjectionMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getProjectionMatrix");
	}

	RenderTarget getRenderTarget() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getRenderTarget");
	}

	Matrix43f getScratchMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getScratchMatrix");
	}

	Matrix4f getTextureTransform() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getTextureTransform");
	}

	/**
	 * Whether this toolkit can be moved to another canvas (addCanvas/setCanvas); when not, a new
	 * toolkit is made for it.
	 */
	boolean hasCanvasSupport() {
		throw new UnsupportedOperationException("unwritten: Toolkit.hasCanvasSupport");
	}

	boolean isAccelerated() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isAccelerated");
	}

	/**
	 * Whether the hardware toolkits (OpenGL, Direct3D) can be tried: they rest on jaclib's native
	 * memory, so it is whether that library loads (here its stand-in does).
	 */
	static boolean isAvailable() {
		return IntegerNode.getSharedHandler((byte) 0).loadLibrary("jaclib", 0);
	}

	boolean isHighQuality() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isHighQuality");
	}

	/**
	 * Whether the toolkit blends loc models into the floors, so that a loc's model gives the floor a
	 * node (LocType.getModelPair). The Java renderer doesn't (JavaModelToolkit.ga).
	 */
	boolean isPrepareSupported() {
		return false;
	}

	boolean isReady() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isReady");
	}

	void m(int p0, float p1, float p2, float p3, float p4, float p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.m");
	}

	/** The flags a model must be made with to serve both. */
	int mergeFlags(int flags, int otherFlags) {
		return flags | otherFlags;
	}

	/**
	 * Narrows the clip to its overlap with the given one (right and bottom exclusive).
	 */
	void o(int left, int top, int right, int bottom) {
		throw new UnsupportedOperationException("unwritten: Toolkit.o");
	}

	void projectPoint(int p0, int p1, int p2, float[] p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.projectPoint");
	}

	void projectPointSmooth(int p0, int p1, int p2, float[] p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.projectPointSmooth");
	}

	void pushEffect(int p0, ComponentState p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.pushEffect");
	}

	/**
	 * Reads the clip into clip[0..3]: left, top, right, bottom.
	 */
	void qa(int[] clip) {
		throw new UnsupportedOperationException("unwritten: Toolkit.qa");
	}

	/**
	 * Sets the clip (right and bottom exclusive), kept inside the drawing buffer.
	 */
	void r(int left, int top, int right, int bottom) {
		throw new UnsupportedOperationException("unwritten: Toolkit.r");
	}

	void removeCanvas(Object p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.removeCanvas");
	}

	void renderParticles(ParticlesList p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.renderParticles");
	}

	void selectTextureUnit(int p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.selectTextureUnit");
	}

	static void setCalendarTime(long p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setCalendarTime");
	}

	void setCameraMatrix(Matrix43f p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setCameraMatrix");
	}

	void setCanvas(Object p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setCanvas");
	}

	void setPointLights(int p0, PointLight[] p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setPointLights");
	}

	void setProjectionMatrix(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setProjectionMatrix");
	}

	static void setSecondaryCalendarTime(long p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setSecondaryCalendarTime");
	}

	void setTexture(int p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setTexture");
	}

	void setTileEffect(int p0, ComponentState p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setTileEffect");
	}

	void setViewport(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setViewport");
	}

	void setWireframe(Object p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setWireframe");
	}

	boolean supportsComponentBuffer() {
		throw new UnsupportedOperationException("unwritten: Toolkit.supportsComponentBuffer");
	}

	boolean supportsFloorBlend() {
		throw new UnsupportedOperationException("unwritten: Toolkit.supportsFloorBlend");
	}

	boolean supportsModels() {
		throw new UnsupportedOperationException("unwritten: Toolkit.supportsModels");
	}
}
