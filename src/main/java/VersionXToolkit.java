/**
 * The base of the hardware toolkits, DirectXToolkit (Direct3D 9) and OpenGLXToolkit (OpenGL): it
 * keeps the drawing state (texture units, blending, depth, fog, lights, viewport) in its fields and
 * hands it to the device through the hooks at the end of this class (apply*, set*Flag, update*,
 * create*, draw*), which each device overrides. The base's hooks take the call and do nothing and
 * its queries give the plain answer, as for a device without features.
 */
public abstract class VersionXToolkit extends Toolkit {
	int activeTextureUnit;
	boolean alphaBlendEnabled;
	int alphaBlendFunction;
	boolean alphaTestEnabled;
	float ambientIntensity;
	AcceleratedFrameBuffer activeBuffer;
	int[] backlightDirection;
	BlendFunction blendFunction;
	int blendMode;
	int bufferPointer;
	java.nio.ByteBuffer byteBuffer;
	int colorOrder;
	int colourFormat;
	int constantBuffer;
	boolean depthTestEnabled;
	boolean depthWriteAllowed;
	boolean depthWriteEnabled;
	int deviceHandle;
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
	Matrix4f projectionMatrix;
	RenderPass renderPass;
	DirectXWindowSurface renderSurface;
	int scaleFactor;
	int scissorHeight;
	boolean scissorTestEnabled;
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
	VersionXTextureCache textureCache;
	ModeEnum[] textureColorModes;
	int textureFactor;
	ITextureLoader textureLoader;
	Matrix4f[] textureMatrices;
	MoveMode[] textureMoveModes;
	sun.misc.Unsafe unsafe;
	Matrix4f viewMatrix;
	jaclib.memory.heap.NativeHeap nativeHeap;
	Js5 shaderArchive;
	Matrix4f viewProjectionMatrix = new Matrix4f();
	int viewportHeight;
	int viewportMaxZ;
	int viewportMinZ;
	int viewportWidth;
	int viewportX;
	int viewportY;

	VersionXToolkit() {
	}

	/**
	 * multiSampleCount is the antialiasing sample count asked for; shaderArchive holds the shaders
	 * and texture effects the device loads by name (loadShaderData).
	 */
	VersionXToolkit(MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 shaderArchive, int multiSampleCount, int unused) {
		this.materialLoader = materialLoader;
		this.textureLoader = textureLoader;
		this.shaderArchive = shaderArchive;
		this.multiSampleCount = multiSampleCount;
		surfaces = new java.util.Hashtable();
		nativeHeap = new jaclib.memory.heap.NativeHeap();
		viewMatrix = new Matrix4f();
		projectionMatrix = new Matrix4f();
		blendFunction = new BlendFunction();
		textureCache = new VersionXTextureCache(this);
	}

	/**
	 * The ambient light's intensity.
	 */
	@Override
	void IA(float intensity) {
		ambientIntensity = intensity;
		updateAmbientLight();
	}

	/**
	 * Turns the depth test of the 3D drawing on or off.
	 */
	@Override
	void RA(boolean depthTest) {
		depthTestEnabled = depthTest;
		setZEnableFlag();
	}

	/**
	 * Keeps the canvas's surface, for setSurface.
	 */
	void addSurface(java.awt.Canvas canvas, DirectXWindowSurface surface, int unused) {
		surfaces.put(canvas, surface);
	}

	/**
	 * A block of size bytes of native memory.
	 */
	jaclib.memory.heap.NativeHeapBuffer allocateNativeBuffer(int size, boolean zeroed) {
		return nativeHeap.method711(size, zeroed);
	}

	/**
	 * Binds the texture to the current unit (the device's part).
	 */
	void bindTexture(VersionXTexture texture) {
	}

	/**
	 * An index buffer of 16-bit indices; only the OpenGL toolkit's (IndexBuffer) serves it.
	 */
	IndexBuffer createIndexBuffer(boolean dynamic) {
		return (IndexBuffer) createDepthBuffer(dynamic);
	}

	/**
	 * An index buffer with room for count 16-bit indices.
	 */
	IndexBuffer createIndexBuffer(int count) {
		IndexBuffer buffer = createIndexBuffer(false);
		buffer.ensureCapacity(count);
		return buffer;
	}

	/**
	 * Lets the device go: its resources and the device itself (releaseDeviceResources).
	 */
	void destroy() {
		releaseDeviceResources();
	}

	/**
	 * Draws the current stream's first four vertices as a quad: a fan of two triangles
	 * (Priority.PRIORITY_0, the device's fan).
	 */
	void drawQuad() {
		drawPrimitives(Priority.PRIORITY_0, 0, 2);
	}

	@Override
	public void finalize() {
		destroy();
	}

	/**
	 * The four characters as a little-endian int, the way Direct3D names formats.
	 */
	int fourCC(char first, char second, char third, char fourth) {
		return first | second << 8 | third << 16 | fourth << 24;
	}

	/**
	 * The frame buffer drawing goes to, null while it goes to the window.
	 */
	AcceleratedFrameBuffer getActiveBuffer() {
		return activeBuffer;
	}

	/**
	 * The shader program of that name. The base has none, so it refuses; a render pass that needs
	 * one (ShaderRenderPass) is then not made.
	 */
	GLSLProgramObject getProgram(String name) throws ShaderException {
		throw new ShaderException(name);
	}

	/**
	 * The current unit's texture matrix, which setTextureTransform applies.
	 */
	Matrix4f getTextureTransform() {
		return textureMatrices[activeTextureUnit];
	}

	/**
	 * Sets up the per-unit state for the device's maxTextureUnits units (no texture transform,
	 * modulating combiners) and writes the whole state to the device.
	 */
	void initialise() {
		textureColorModes = new ModeEnum[maxTextureUnits];
		textureAlphaModes = new ModeEnum[maxTextureUnits];
		textureMoveModes = new MoveMode[maxTextureUnits];
		textureMatrices = new Matrix4f[maxTextureUnits];
		for (int unit = 0; unit < maxTextureUnits; unit++) {
			textureColorModes[unit] = ModeEnum.MODE_4;
			textureAlphaModes[unit] = ModeEnum.MODE_4;
			textureMoveModes[unit] = MoveMode.MODE_1;
			textureMatrices[unit] = new Matrix4f();
		}
		restoreDeviceState();
	}

	/**
	 * The first file of the shader archive's group named directory + "/" + name ("dx/..." for
	 * Direct3D's), null when there is none.
	 */
	byte[] loadShaderData(String directory, String name) {
		int group = shaderArchive.getGroupId(directory + "/" + name);
		return group == -1 ? null : shaderArchive.getFile(group, 0);
	}

	/**
	 * The device's resources were made again after a reset (the device's part).
	 */
	void onDeviceLost() {
	}

	/**
	 * The device's resources are let go before a reset (the device's part).
	 */
	void onDeviceReleaseResources() {
	}

	/**
	 * The settings of a texture effect from its data. The first commit's ConfigHolder keeps none, so
	 * the data is not read.
	 */
	ConfigHolder parseConfig(byte[] data) {
		return new ConfigHolder();
	}

	/**
	 * A floor's render stage (its material's effect, then 3); the device's part.
	 */
	void pushStage(int stage) {
	}

	/**
	 * The drawing target changed: the viewport and the scissor rectangle are written again.
	 */
	void refresh() {
		applyViewport();
		applyScissorRect();
	}

	/**
	 * A device resource that must be made again after a reset; DirectXToolkit keeps them
	 * (addNode), the base none.
	 */
	void registerResource(Object resource) {
	}

	/**
	 * Releases the native handles queued for release; the base queues none.
	 */
	void releaseAll(int unused) {
	}

	/**
	 * Lets the device's resources go; the base holds none but the canvases' surfaces.
	 */
	void releaseDeviceResources() {
		surfaces.clear();
	}

	/**
	 * Writes the whole drawing state to the device again (after it was made or reset), each texture
	 * unit's last.
	 */
	void restoreDeviceState() {
		setZEnableFlag();
		setAlphaBlendFlag();
		setStencilFlag();
		setLightingFlag();
		setAlphaTestFlag();
		setPixelShaderState();
		applyBlendFactors();
		applyFogRange();
		applyFogColor();
		applyViewport();
		applyScissorRect();
		updateLightDirection();
		updateAmbientLight();
		updateLights();
		for (int unit = 0; unit < maxTextureUnits; unit++) {
			activeTextureUnit = unit;
			applyTextureColorOp();
			applyTextureAlphaOp();
			applyTextureTransform();
		}
		activeTextureUnit = 0;
	}

	/**
	 * Makes the texture unit current: the unit's calls that follow act on it.
	 */
	void selectTextureUnit(int unit) {
		activeTextureUnit = unit;
	}

	/**
	 * The current unit's alpha argument (1 or 2).
	 */
	void setAlphaCombine(int argument, ShadeKind shadeKind) {
		applyAlphaArg(argument, shadeKind, false);
	}

	/**
	 * The blend function by its id (a material's blendingMode: 0 to 3).
	 */
	void setBlendMode(byte mode) {
		blendFunction.id = mode;
		applyBlendFactors();
	}

	/**
	 * The current unit's colour argument (1 or 2).
	 */
	void setColorCombine(int argument, ShadeKind shadeKind) {
		applyColorArg(argument, shadeKind, false, false);
	}

	void setCombineSources(ModeEnum colourMode, ModeEnum alphaMode) {
		textureColorModes[activeTextureUnit] = colourMode;
		textureAlphaModes[activeTextureUnit] = alphaMode;
		applyTextureColorOp();
		applyTextureAlphaOp();
	}

	/**
	 * The constant colour the combiners' constant argument gives (0xAARRGGBB).
	 */
	void setConstantColour(int colour) {
		textureFactor = colour;
		applyAlphaTestRef();
	}

	/**
	 * Makes the canvas's surface (addSurface) the one drawn to, its whole size the viewport.
	 */
	void setSurface(java.awt.Canvas canvas, byte unused) {
		renderSurface = (DirectXWindowSurface) surfaces.get(canvas);
		graphicsContext = renderSurface;
		renderSurface.activate();
		viewportWidth = renderSurface.getWidth();
		viewportHeight = renderSurface.getHeight();
		applyViewport();
	}

	/**
	 * Binds the texture of the material with that id (textureCache) to the current unit; -1 binds
	 * none.
	 */
	void setTexture(int materialId) {
		bindTexture(materialId == -1 ? null : textureCache.getTexture(materialLoader.getMaterial(materialId)));
	}

	/**
	 * How the current unit moves its texture coordinates (MoveMode.MODE_1: not at all) by its
	 * texture matrix.
	 */
	void setTextureTransform(MoveMode mode) {
		textureMoveModes[activeTextureUnit] = mode;
		applyTextureTransform();
	}

	/**
	 * The same as selectTextureUnit.
	 */
	void setTextureUnit(int unit) {
		selectTextureUnit(unit);
	}

	/**
	 * The current unit's wrap modes (TextureWrapMode) on both axes (the device's part).
	 */
	void setTextureWrap(int wrapU, int wrapV) {
	}

	/**
	 * A device resource no longer used; DirectXToolkit keeps them (removeNode), the base none.
	 */
	void unregisterResource(Object resource) {
	}

	void applyAlphaArg(int argument, ShadeKind shadeKind, boolean complement) {
	}

	void applyAlphaTestRef() {
	}

	void applyBlendFactors() {
	}

	void applyBlendFactorsB() {
	}

	void applyBlendFactorsC() {
	}

	void applyBlendFactorsUnused(int flags) {
	}

	void applyColorArg(int argument, ShadeKind shadeKind, boolean alphaReplicate, boolean complement) {
	}

	void applyCullMode(int flags) {
	}

	void applyCullModeB(int flags) {
	}

	void applyCullModeD(int flags) {
	}

	void applyFogColor() {
	}

	void applyFogRange() {
	}

	void applyFogRange(int range) {
	}

	void applyLights() {
	}

	void applyPointLights() {
	}

	void applyScissorRect() {
	}

	void applyTextureAlphaOp() {
	}

	void applyTextureColorOp() {
	}

	void applyTextureTransform() {
	}

	void applyViewport() {
	}

	void clearBlendBlank() {
	}

	void clearRenderTarget(int flags, int colour) {
	}

	VersionXCubemapTexture createCubemap(int size, boolean mipmapped, int[][] facePixels) {
		return null;
	}

	IndexArrayBuffer createDepthBuffer(boolean dynamic) {
		return null;
	}

	DepthTexture createDepthTexture(PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		return null;
	}

	void createEventWait() {
	}

	FrameRenderBuffer createFrameRenderBuffer() {
		return null;
	}

	RenderSurface createRenderSurface(java.awt.Canvas canvas, int width, int height) {
		return null;
	}

	RenderTarget createRenderTarget(int width, int height) {
		return null;
	}

	VersionXTexture2D createTexture2D(PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		return null;
	}

	VersionXTexture2D createTexture2DBytes(PixelFormat pixelFormat, int width, int height, boolean mipmapped, byte[] bytes, int offset, int scanline) {
		return null;
	}

	VersionXTexture2D createTexture2DFloats(PixelFormat pixelFormat, int width, int height, boolean mipmapped, float[] floats, int offset, int scanline) {
		return null;
	}

	VersionXTexture2D createTexture2DInts(int width, int height, boolean mipmapped, int[] pixels, int offset, int scanline) {
		return null;
	}

	TextureSurface createTextureSurface(PixelFormat pixelFormat, int width, int height, int depth, boolean mipmapped, byte[] data) {
		return null;
	}

	NativeArrayBuffer createVertexBuffer(boolean dynamic) {
		return null;
	}

	VertexDeclaration createVertexDeclaration(PackedLevels[] packedlevels) {
		return null;
	}

	void drawIndexedPrimitives(Priority priority, int baseVertexIndex, int minVertexIndex, int vertexCount, int startIndex) {
	}

	void drawIndexedPrimitivesB(Priority priority, int baseVertexIndex, int minVertexIndex, int vertexCount, int startIndex) {
	}

	void drawPrimitives(Priority priority, int startVertex, int primitiveCount) {
	}

	void drawPrimitivesB(Priority priority, int startVertex, int primitiveCount) {
	}

	void flushState() {
	}

	GraphicsDriverInfo getAdapterInfo() {
		return null;
	}

	float getDepthBias() {
		return 0;
	}

	void getProjectionMatrix(Matrix4f matrix) {
	}

	MoveModeTexture loadTexture(String name) {
		return null;
	}

	int[] readRenderTargetPixels(int x, int y, int width, int height) {
		return null;
	}

	EnvironmentMap selectEnvironmentMap(EnvironmentMap first, EnvironmentMap second, float blend, EnvironmentMap fallback) {
		return null;
	}

	void setAlphaBlendFlag() {
	}

	void setAlphaTestFlag() {
	}

	void setColorWriteFlag() {
	}

	void setIndexBuffer(IndexArrayBuffer indexBuffer) {
	}

	void setIndexBufferB(IndexArrayBuffer indexBuffer) {
	}

	void setLightingFlag() {
	}

	void setPixelShaderState() {
	}

	void setScissorFlag(boolean enabled) {
	}

	void setStencilFlag() {
	}

	void setTransforms(Matrix4f world, Matrix4f view, Matrix4f projection) {
	}

	void setVertexBufferStream(int stream, NativeArrayBuffer buffer) {
	}

	void setVertexBufferStreamB(int stream, NativeArrayBuffer buffer) {
	}

	void setVertexDeclaration(VertexDeclaration declaration) {
	}

	void setVsync(boolean enabled) {
	}

	void setZEnableFlag() {
	}

	void setZEnableFlagB() {
	}

	void setZEnableFlagC() {
	}

	boolean supportsColorFormat(PixelFormat pixelFormat, DepthFormat depthFormat) {
		return false;
	}

	boolean supportsColorFormatB(PixelFormat pixelFormat, DepthFormat depthFormat) {
		return false;
	}

	boolean supportsPixelShader() {
		return false;
	}

	boolean supportsVertexShader() {
		return false;
	}

	void swapBuffers(int x, int y) throws PresentFailedException {
	}

	void unbindTexture() {
	}

	void updateAmbientLight() {
	}

	void updateLightDiffuse() {
	}

	void updateLightDirection() {
	}

	void updateLights() {
	}
}
