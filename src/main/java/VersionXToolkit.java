// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class VersionXToolkit {
	jagdx.IDirect3DDevice D3DLIGHT;
	int activeTextureUnit;
	int adapterIndex;
	int alphaBlendEnabled;
	int alphaBlendFunction;
	boolean alphaTestEnabled;
	int ambientIntensity;
	int[] backlightDirection;
	BlendFunction blendFunction;
	int blendMode;
	int bufferPointer;
	java.nio.ByteBuffer byteBuffer;
	int colorOrder;
	int colourFormat;
	int constantBuffer;
	int depthTestEnabled;
	boolean depthWriteAllowed;
	boolean depthWriteEnabled;
	int deviceHandle;
	int direct3D;
	int displayFormat;
	int farClip;
	boolean fixedFunc;
	boolean fogAllowed;
	int fogColour;
	int fogDepth;
	boolean fogEnabled;
	int fogEnd;
	int fogOffset;
	int fogStart;
	DeviceResource graphicsContext;
	int lightIntensity;
	boolean lightingEnabled;
	boolean lightingSuppressed;
	MaterialLoader materialLoader;
	int maxLights;
	int maxPointLights;
	int maxTextureUnits;
	int multiSampleCount;
	int nearClip;
	int originX;
	int originY;
	int pointLightCount;
	PointLight[] pointLights;
	int projectionMatrix;
	RenderPass renderPass;
	DirectXRenderSurface renderSurface;
	int scaleFactor;
	int scissorHeight;
	int scissorTestEnabled;
	int scissorWidth;
	int scissorX;
	int scissorY;
	int scratchAddress;
	java.nio.ByteBuffer scratchBuffer;
	int scratchBufferAddress;
	int shadowScale;
	int sunBacklightIntensity;
	int sunBlue;
	int[] sunDirection;
	boolean sunEnabled;
	int sunGreen;
	int sunIntensity;
	int sunRed;
	boolean supportsMultisample;
	boolean supportsRenderTargets;
	boolean supportsVolumeTextures;
	Surfaces surfaces;
	ModeEnum[] textureAlphaModes;
	OpenGLEnvironmentMap textureCache;
	ModeEnum[] textureColorModes;
	int textureFactor;
	ITextureLoader textureLoader;
	TextureMatrices[] textureMatrices;
	MoveMode[] textureMoveModes;
	Unsafe unsafe;
	Matrix4f viewMatrix;
	int viewProjectionMatrix;
	int viewportHeight;
	int viewportMaxZ;
	int viewportMinZ;
	int viewportWidth;
	int viewportX;
	int viewportY;

	VersionXToolkit() {
	}

	VersionXToolkit(MaterialLoader p0, ITextureLoader p1, Js5 p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.VersionXToolkit");
	}

	void IA(float p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.IA");
	}

	void RA(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.RA");
	}

	void addSurface(java.awt.Canvas p0, DirectXRenderSurface p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.addSurface");
	}

	jaclib.memory.heap.NativeHeapBuffer allocateNativeBuffer(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.allocateNativeBuffer");
	}

	abstract void applyAlphaArg(int p0, ShadeKind p1, boolean p2);

	abstract void applyAlphaTestRef();

	abstract void applyBlendFactors();

	abstract void applyBlendFactorsB();

	abstract void applyBlendFactorsC();

	abstract void applyBlendFactorsUnused(int p0);

	abstract void applyColorArg(int p0, ShadeKind p1, boolean p2, boolean p3);

	abstract void applyCullMode(int p0);

	abstract void applyCullModeB(int p0);

	abstract void applyCullModeD(int p0);

	abstract void applyFogColor();

	abstract void applyFogRange();

	abstract void applyFogRange(int p0);

	abstract void applyLights();

	abstract void applyPointLights();

	abstract void applyScissorRect();

	abstract void applyTextureAlphaOp();

	abstract void applyTextureColorOp();

	abstract void applyTextureTransform();

	abstract void applyViewport();

	void bindTexture(VersionXTexture2D p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.bindTexture");
	}

	void bindTexture(VersionXTexture p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.bindTexture");
	}

	abstract void clearBlendBlank();

	abstract void clearRenderTarget(int p0, int p1);

	static Toolkit create(java.awt.Canvas p0, MaterialLoader p1, ITextureLoader p2, Js5 p3, int p4) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.create");
	}

	NativeArrayBuffer createArrayBuffer(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createArrayBuffer");
	}

	abstract VersionXCubemapTexture createCubemap(int p0, boolean p1, int[][] p2);

	VersionXCubemapTexture createCubemapTexture(int p0, boolean p1, int[][] p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createCubemapTexture");
	}

	abstract IndexBuffer createDepthBuffer(boolean p0);

	abstract DepthTexture createDepthTexture(PixelFormat p0, DepthFormat p1, int p2, int p3);

	abstract void createEventWait();

	abstract FrameRenderBuffer createFrameRenderBuffer();

	IndexBuffer createIndexBuffer(Object p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createIndexBuffer");
	}

	abstract RenderSurface createRenderSurface(java.awt.Canvas p0, int p1, int p2);

	abstract RenderTarget createRenderTarget(int p0, int p1);

	abstract VersionXTexture2D createTexture2D(PixelFormat p0, DepthFormat p1, int p2, int p3);

	abstract VersionXTexture2D createTexture2DBytes(PixelFormat p0, int p1, int p2, boolean p3, byte[] p4, int p5, int p6);

	abstract VersionXTexture2D createTexture2DFloats(PixelFormat p0, int p1, int p2, boolean p3, float[] p4, int p5, int p6);

	abstract VersionXTexture2D createTexture2DInts(int p0, int p1, boolean p2, int[] p3, int p4, int p5);

	abstract TextureSurface createTextureSurface(PixelFormat p0, int p1, int p2, int p3, boolean p4, byte[] p5);

	abstract NativeArrayBuffer createVertexBuffer(boolean p0);

	abstract VertexDeclaration createVertexDeclaration(PackedLevels[] p0);

	void destroy() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.destroy");
	}

	void drawIndexed(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawIndexed");
	}

	abstract void drawIndexedPrimitives(Priority p0, int p1, int p2, int p3, int p4);

	abstract void drawIndexedPrimitivesB(Priority p0, int p1, int p2, int p3, int p4);

	abstract void drawPrimitives(Priority p0, int p1, int p2);

	abstract void drawPrimitivesB(Priority p0, int p1, int p2);

	void drawQuad() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawQuad");
	}

	public abstract void finalize();

	abstract void flushState();

	int fourCC(char p0, char p1, char p2, char p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.fourCC");
	}

	AcceleratedFrameBuffer getActiveBuffer() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getActiveBuffer");
	}

	abstract GraphicsDriverInfo getAdapterInfo();

	abstract float getDepthBias();

	GLSLProgramObject getProgram(String p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getProgram");
	}

	abstract void getProjectionMatrix(Matrix4f p0);

	TextureMatrix getTextureMatrix() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getTextureMatrix");
	}

	void initialise() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.initialise");
	}

	static boolean isAvailable() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.isAvailable");
	}

	static boolean isSupported() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.isSupported");
	}

	byte[] loadShaderData(String p0, String p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.loadShaderData");
	}

	abstract MoveModeTexture loadTexture(String p0);

	void markDirty() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.markDirty");
	}

	abstract void onDeviceLost();

	abstract void onDeviceReleaseResources();

	ConfigHolder parseConfig(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.parseConfig");
	}

	void pushStage(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.pushStage");
	}

	abstract int[] readRenderTargetPixels(int p0, int p1, int p2, int p3);

	void refresh() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.refresh");
	}

	void registerResource(Object p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.registerResource");
	}

	abstract void releaseAll(int p0);

	abstract void releaseDeviceResources();

	abstract void restoreDeviceState();

	abstract EnvironmentMap selectEnvironmentMap(EnvironmentMap p0, EnvironmentMap p1, float p2, EnvironmentMap p3);

	abstract void setAlphaBlendFlag();

	void setAlphaCombine(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setAlphaCombine");
	}

	abstract void setAlphaTestFlag();

	void setBlendMode(byte p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setBlendMode");
	}

	abstract void setColorWriteFlag();

	void setColourCombine(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setColourCombine");
	}

	void setConstantColour(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setConstantColour");
	}

	abstract void setIndexBuffer(IndexBuffer p0);

	abstract void setIndexBufferB(IndexBuffer p0);

	abstract void setLightingFlag();

	void setMatrices(Matrix4f p0, Object p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setMatrices");
	}

	abstract void setPixelShaderState();

	abstract void setScissorFlag(boolean p0);

	abstract void setStencilFlag();

	void setStreamSource(int p0, NativeArrayBuffer p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setStreamSource");
	}

	void setSurface(java.awt.Canvas p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setSurface");
	}

	void setTextureStage(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureStage");
	}

	void setTextureTransform(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureTransform");
	}

	void setTextureUnit(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureUnit");
	}

	void setTextureWrap(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureWrap");
	}

	abstract void setTransforms(Matrix4f p0, Matrix4f p1, Matrix4f p2);

	abstract void setVertexBufferStream(int p0, NativeArrayBuffer p1);

	abstract void setVertexBufferStreamB(int p0, NativeArrayBuffer p1);

	abstract void setVertexDeclaration(VertexDeclaration p0);

	abstract void setVsync(boolean p0);

	abstract void setZEnableFlag();

	abstract void setZEnableFlagB();

	abstract void setZEnableFlagC();

	abstract boolean supportsColorFormat(PixelFormat p0, DepthFormat p1);

	abstract boolean supportsColorFormatB(PixelFormat p0, DepthFormat p1);

	abstract boolean supportsPixelShader();

	abstract boolean supportsVertexShader();

	abstract void swapBuffers(int p0, int p1) throws PresentFailedException;

	abstract void unbindTexture();

	void unregisterResource(Object p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.unregisterResource");
	}

	abstract void updateAmbientLight();

	abstract void updateLightDiffuse();

	abstract void updateLightDirection();

	abstract void updateLights();
}
