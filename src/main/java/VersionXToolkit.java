// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class VersionXToolkit extends Toolkit {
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
	DirectXWindowSurface renderSurface;
	int scaleFactor;
	int scissorHeight;
	int scissorTestEnabled;
	int scissorWidth;
	int scissorX;
	int scissorY;
	int scratchAddress;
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
	java.util.Hashtable surfaces;
	ModeEnum[] textureAlphaModes;
	OpenGLEnvironmentMap textureCache;
	ModeEnum[] textureColorModes;
	int textureFactor;
	ITextureLoader textureLoader;
	Matrix4f[] textureMatrices;
	MoveMode[] textureMoveModes;
	sun.misc.Unsafe unsafe;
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

	void addSurface(java.awt.Canvas p0, DirectXWindowSurface p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.addSurface");
	}

	jaclib.memory.heap.NativeHeapBuffer allocateNativeBuffer(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.allocateNativeBuffer");
	}

	void applyAlphaArg(int p0, ShadeKind p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyAlphaArg");
	}

	void applyAlphaTestRef() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyAlphaTestRef");
	}

	void applyBlendFactors() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyBlendFactors");
	}

	void applyBlendFactorsB() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyBlendFactorsB");
	}

	void applyBlendFactorsC() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyBlendFactorsC");
	}

	void applyBlendFactorsUnused(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyBlendFactorsUnused");
	}

	void applyColorArg(int p0, ShadeKind p1, boolean p2, boolean p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyColorArg");
	}

	void applyCullMode(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyCullMode");
	}

	void applyCullModeB(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyCullModeB");
	}

	void applyCullModeD(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyCullModeD");
	}

	void applyFogColor() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyFogColor");
	}

	void applyFogRange() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyFogRange");
	}

	void applyFogRange(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyFogRange");
	}

	void applyLights() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyLights");
	}

	void applyPointLights() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyPointLights");
	}

	void applyScissorRect() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyScissorRect");
	}

	void applyTextureAlphaOp() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyTextureAlphaOp");
	}

	void applyTextureColorOp() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyTextureColorOp");
	}

	void applyTextureTransform() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyTextureTransform");
	}

	void applyViewport() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.applyViewport");
	}

	void bindTexture(VersionXTexture p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.bindTexture");
	}

	void clearBlendBlank() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.clearBlendBlank");
	}

	void clearRenderTarget(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.clearRenderTarget");
	}

	NativeArrayBuffer createArrayBuffer(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createArrayBuffer");
	}

	VersionXCubemapTexture createCubemap(int p0, boolean p1, int[][] p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createCubemap");
	}

	VersionXCubemapTexture createCubemapTexture(int p0, boolean p1, int[][] p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createCubemapTexture");
	}

	IndexArrayBuffer createDepthBuffer(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createDepthBuffer");
	}

	DepthTexture createDepthTexture(PixelFormat p0, DepthFormat p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createDepthTexture");
	}

	void createEventWait() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createEventWait");
	}

	FrameRenderBuffer createFrameRenderBuffer() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createFrameRenderBuffer");
	}

	IndexBuffer createIndexBuffer(Object p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createIndexBuffer");
	}

	RenderSurface createRenderSurface(java.awt.Canvas p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createRenderSurface");
	}

	RenderTarget createRenderTarget(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createRenderTarget");
	}

	VersionXTexture2D createTexture2D(PixelFormat p0, DepthFormat p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createTexture2D");
	}

	VersionXTexture2D createTexture2DBytes(PixelFormat p0, int p1, int p2, boolean p3, byte[] p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createTexture2DBytes");
	}

	VersionXTexture2D createTexture2DFloats(PixelFormat p0, int p1, int p2, boolean p3, float[] p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createTexture2DFloats");
	}

	VersionXTexture2D createTexture2DInts(int p0, int p1, boolean p2, int[] p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createTexture2DInts");
	}

	TextureSurface createTextureSurface(PixelFormat p0, int p1, int p2, int p3, boolean p4, byte[] p5) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createTextureSurface");
	}

	NativeArrayBuffer createVertexBuffer(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createVertexBuffer");
	}

	VertexDeclaration createVertexDeclaration(PackedLevels[] p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.createVertexDeclaration");
	}

	void destroy() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.destroy");
	}

	void drawIndexedPrimitives(Priority p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawIndexedPrimitives");
	}

	void drawIndexedPrimitivesB(Priority p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawIndexedPrimitivesB");
	}

	void drawPrimitives(Priority p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawPrimitives");
	}

	void drawPrimitivesB(Priority p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawPrimitivesB");
	}

	void drawQuad() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.drawQuad");
	}

	public void finalize() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.finalize");
	}

	void flushState() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.flushState");
	}

	int fourCC(char p0, char p1, char p2, char p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.fourCC");
	}

	AcceleratedFrameBuffer getActiveBuffer() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getActiveBuffer");
	}

	GraphicsDriverInfo getAdapterInfo() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getAdapterInfo");
	}

	float getDepthBias() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getDepthBias");
	}

	GLSLProgramObject getProgram(String p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getProgram");
	}

	void getProjectionMatrix(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getProjectionMatrix");
	}

	Matrix4f getTextureMatrix() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.getTextureMatrix");
	}

	void initialise() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.initialise");
	}

	byte[] loadShaderData(String p0, String p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.loadShaderData");
	}

	MoveModeTexture loadTexture(String p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.loadTexture");
	}

	void markDirty() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.markDirty");
	}

	void onDeviceLost() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.onDeviceLost");
	}

	void onDeviceReleaseResources() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.onDeviceReleaseResources");
	}

	ConfigHolder parseConfig(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.parseConfig");
	}

	void pushStage(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.pushStage");
	}

	int[] readRenderTargetPixels(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.readRenderTargetPixels");
	}

	void refresh() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.refresh");
	}

	void registerResource(Object p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.registerResource");
	}

	void releaseAll(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.releaseAll");
	}

	void releaseDeviceResources() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.releaseDeviceResources");
	}

	void restoreDeviceState() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.restoreDeviceState");
	}

	EnvironmentMap selectEnvironmentMap(EnvironmentMap p0, EnvironmentMap p1, float p2, EnvironmentMap p3) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.selectEnvironmentMap");
	}

	void setAlphaBlendFlag() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setAlphaBlendFlag");
	}

	void setAlphaCombine(int p0, ShadeKind p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setAlphaCombine");
	}

	void setAlphaTestFlag() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setAlphaTestFlag");
	}

	void setBlendMode(byte p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setBlendMode");
	}

	void setColorWriteFlag() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setColorWriteFlag");
	}

	void setColorCombine(int p0, ShadeKind p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setColorCombine");
	}

	void setCombineSources(ModeEnum colourMode, ModeEnum alphaMode) {
		textureColorModes[activeTextureUnit] = colourMode;
		textureAlphaModes[activeTextureUnit] = alphaMode;
		applyTextureColorOp();
		applyTextureAlphaOp();
	}

	void setConstantColour(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setConstantColour");
	}

	void setIndexBuffer(IndexArrayBuffer p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setIndexBuffer");
	}

	void setIndexBufferB(IndexArrayBuffer p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setIndexBufferB");
	}

	void setLightingFlag() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setLightingFlag");
	}

	void setMatrices(Matrix4f p0, Matrix4f p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setMatrices");
	}

	void setPixelShaderState() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setPixelShaderState");
	}

	void setScissorFlag(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setScissorFlag");
	}

	void setStencilFlag() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setStencilFlag");
	}

	void setStreamSource(int p0, NativeArrayBuffer p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setStreamSource");
	}

	void setSurface(java.awt.Canvas p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setSurface");
	}

	void setTextureStage(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureStage");
	}

	void setTextureTransform(MoveMode p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureTransform");
	}

	void setTextureUnit(int p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureUnit");
	}

	void setTextureWrap(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTextureWrap");
	}

	void setTransforms(Matrix4f p0, Matrix4f p1, Matrix4f p2) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setTransforms");
	}

	void setVertexBufferStream(int p0, NativeArrayBuffer p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setVertexBufferStream");
	}

	void setVertexBufferStreamB(int p0, NativeArrayBuffer p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setVertexBufferStreamB");
	}

	void setVertexDeclaration(VertexDeclaration p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setVertexDeclaration");
	}

	void setVsync(boolean p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setVsync");
	}

	void setZEnableFlag() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setZEnableFlag");
	}

	void setZEnableFlagB() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setZEnableFlagB");
	}

	void setZEnableFlagC() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.setZEnableFlagC");
	}

	boolean supportsColorFormat(PixelFormat p0, DepthFormat p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.supportsColorFormat");
	}

	boolean supportsColorFormatB(PixelFormat p0, DepthFormat p1) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.supportsColorFormatB");
	}

	boolean supportsPixelShader() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.supportsPixelShader");
	}

	boolean supportsVertexShader() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.supportsVertexShader");
	}

	void swapBuffers(int p0, int p1) throws PresentFailedException {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.swapBuffers");
	}

	void unbindTexture() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.unbindTexture");
	}

	void unregisterResource(Object p0) {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.unregisterResource");
	}

	void updateAmbientLight() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.updateAmbientLight");
	}

	void updateLightDiffuse() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.updateLightDiffuse");
	}

	void updateLightDirection() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.updateLightDirection");
	}

	void updateLights() {
		throw new UnsupportedOperationException("unwritten: VersionXToolkit.updateLights");
	}
}
