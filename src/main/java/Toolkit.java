// skeleton: generated from its callers; fill in every body marked unwritten.

public class Toolkit {
	int deviceHandle;
	int getCacheIndex;
	java.nio.ByteBuffer scratchBuffer;
	int scratchBufferAddress;

	public Toolkit() {
	}

	void B(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.B");
	}

	void IA(float p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.IA");
	}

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

	Matrix43f borrowMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.borrowMatrix");
	}

	FloorToolkit buildFloorToolkit(int p0, int p1, int[][] p2, int[][] p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: Toolkit.buildFloorToolkit");
	}

	int checkFlags(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.checkFlags");
	}

	int combineFlags(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.combineFlags");
	}

	int compareFlags(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.compareFlags");
	}

	int computeOutcode(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.computeOutcode");
	}

	FontToolkit createFontToolkit(FontSpecification p0, int p1, boolean p2) {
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

	SpriteToolkit createRenderSprite(int[] p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createRenderSprite");
	}

	SpriteToolkit createSpriteToolkit(Object p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.createSpriteToolkit");
	}

	void drawHorizontalLine(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawHorizontalLine");
	}

	void drawLine(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawLine");
	}

	void drawRect(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawRect");
	}

	void drawRect(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawRect");
	}

	void drawRectOutline(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawRectOutline");
	}

	void drawRectangle(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawRectangle");
	}

	void drawThickLine(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawThickLine");
	}

	void drawTriangle(int p0, int p1, float p2, int p3, int p4, float p5, int p6, int p7, float p8, int p9, int p10, int p11, int p12) {
		throw new UnsupportedOperationException("unwritten: Toolkit.drawTriangle");
	}

	void endComponentBuffer() {
		throw new UnsupportedOperationException("unwritten: Toolkit.endComponentBuffer");
	}

	void fillCircle(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.fillCircle");
	}

	void fillRect(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.fillRect");
	}

	void fillRectangle(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Toolkit.fillRectangle");
	}

	void flip() throws ToolkitException {
		throw new UnsupportedOperationException("unwritten: Toolkit.flip");
	}

	void flush() {
		throw new UnsupportedOperationException("unwritten: Toolkit.flush");
	}

	void flushScene() {
		throw new UnsupportedOperationException("unwritten: Toolkit.flushScene");
	}

	Matrix43f getCameraMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getCameraMatrix");
	}

	Matrix4f getMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getMatrix");
	}

	int getMaxLights() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getMaxLights");
	}

	int getMissingFlags(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.getMissingFlags");
	}

	Matrix43f getModelMatrix() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getModelMatrix");
	}

	int getMultisample() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getMultisample");
	}

	Matrix4f getProjection() {
		throw new UnsupportedOperationException("unwritten: Toolkit.getProjection");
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

	boolean hasCanvasSupport() {
		throw new UnsupportedOperationException("unwritten: Toolkit.hasCanvasSupport");
	}

	boolean hasCapability() {
		throw new UnsupportedOperationException("unwritten: Toolkit.hasCapability");
	}

	boolean isAccelerated() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isAccelerated");
	}

	static boolean isAvailable() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isAvailable");
	}

	boolean isHighQuality() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isHighQuality");
	}

	boolean isPrepareSupported() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isPrepareSupported");
	}

	boolean isReady() {
		throw new UnsupportedOperationException("unwritten: Toolkit.isReady");
	}

	void m(int p0, float p1, float p2, float p3, float p4, float p5) {
		throw new UnsupportedOperationException("unwritten: Toolkit.m");
	}

	int mergeFlags(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.mergeFlags");
	}

	int missingFlags(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.missingFlags");
	}

	void o(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.o");
	}

	void projectPoint(int p0, int p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.projectPoint");
	}

	void projectPointSmooth(int p0, int p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.projectPointSmooth");
	}

	void pushEffect(int p0, ComponentState p1) {
		throw new UnsupportedOperationException("unwritten: Toolkit.pushEffect");
	}

	void qa(int[] p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.qa");
	}

	void r(int p0, int p1, int p2, int p3) {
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

	void setCamera(Object p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setCamera");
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

	void setProjection(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setProjection");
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

	void setView(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setView");
	}

	void setViewport(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setViewport");
	}

	void setWireframe(Object p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.setWireframe");
	}

	boolean supportsAsyncLoading() {
		throw new UnsupportedOperationException("unwritten: Toolkit.supportsAsyncLoading");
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

	static void updateTime(long p0) {
		throw new UnsupportedOperationException("unwritten: Toolkit.updateTime");
	}
}
