import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The base of the hardware toolkits, DirectXToolkit (Direct3D 9) and OpenGLXToolkit (OpenGL): it
 * serves the whole of Toolkit (the 2D drawing, the clip, the camera and projection, the sprites,
 * fonts, models and floors it makes) in terms of the device hooks at the end of this class
 * (create*, set*Flag, apply*, update*, draw*, bindTexture, setTransforms, clearRenderTarget,
 * swapBuffers...), which each device overrides. It keeps the drawing state (texture units,
 * blending, depth, fog, lights, viewport) in its fields and hands it to the device through those
 * hooks. The base's hooks take the call and do nothing and its queries give the plain answer, as
 * for a device without features.
 * <p>
 * Its own drawing puts vertices of VERTEX_SIZE bytes (vertexDeclaration: a position, a colour and
 * a texture coordinate) into scratchBuffer and draws them from vertexStream. The 2D drawing draws
 * in pixels over the whole drawing target (begin2D); the scene (models, floors, particles) through
 * the camera, the projection and the scene's viewport (begin3D). The clip is the device's scissor
 * rectangle, and both kinds of drawing keep inside it. The models' and floors' colours come from
 * the client's HSV table (AppletHolder.hsvToRgbTable), which the constructor makes as the Java
 * renderer's does.
 */
public abstract class VersionXToolkit extends Toolkit {
	/**
	 * The unit the per-unit calls act on. The per-unit arrays are indexed by it, so it must stay
	 * below maxTextureUnits.
	 */
	int activeTextureUnit;
	boolean alphaBlendEnabled;
	int alphaBlendFunction;
	boolean alphaTestEnabled;
	float ambientIntensity;
	AcceleratedFrameBuffer activeBuffer;
	/** The direction towards the light opposite the sun: sunDirection reversed. */
	float[] backlightDirection = { 0.0F, 1.0F, 0.0F };
	BlendFunction blendFunction;
	/** The alpha test's reference: with alphaTestEnabled, only pixels of a greater alpha are drawn. */
	int blendMode;
	/**
	 * The address of scratchMemory, under each of the names the device code reads it by
	 * (bufferPointer, scratchAddress, scratchBufferAddress).
	 */
	long bufferPointer;
	java.nio.ByteBuffer byteBuffer;
	/**
	 * The order of a vertex colour's bytes (the two names the first commit reads it by): 0 blue, green,
	 * red, alpha (Direct3D's); any other red, green, blue, alpha (OpenGL's).
	 */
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
	/** The camera-to-clip matrix as the device takes it: the scene's (sceneProjection) after the device's correction (getProjectionMatrix). */
	Matrix4f projectionMatrix;
	RenderPass renderPass;
	DirectXWindowSurface renderSurface;
	int scaleFactor;
	int scissorHeight;
	boolean scissorTestEnabled;
	int scissorWidth;
	int scissorX;
	int scissorY;
	long scratchAddress;
	long scratchBufferAddress;
	int shadowScale;
	/** The intensity of the light from the side opposite the sun. */
	float sunBacklightIntensity;
	/** The sun's colour, each channel 0..1. */
	float sunBlue = 1.0F;
	/** The unit direction towards the sun (world y points down). */
	float[] sunDirection = { 0.0F, -1.0F, 0.0F };
	boolean sunEnabled;
	float sunGreen = 1.0F;
	float sunIntensity;
	float sunRed = 1.0F;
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
	/** The world-to-camera matrix (the camera setCameraMatrix sets). */
	Matrix4f viewMatrix;
	jaclib.memory.heap.NativeHeap nativeHeap;
	Js5 shaderArchive;
	/** projectionMatrix times viewMatrix: world to the device's clip space. */
	Matrix4f viewProjectionMatrix = new Matrix4f();
	int viewportHeight;
	int viewportMaxZ;
	int viewportMinZ;
	int viewportWidth;
	int viewportX;
	int viewportY;
	/** Bytes of a vertex of the base's own drawing (vertexDeclaration). */
	static final int VERTEX_SIZE = 24;
	/** Bytes of scratchBuffer and scratchMemory: room for the pixels of a 1024 x 1024 texture. */
	static final int SCRATCH_SIZE = 4 << 20;
	/**
	 * The native memory whose address the device code passes for scratchBuffer's bytes;
	 * scratchSource copies them there.
	 */
	jaclib.memory.heap.NativeHeapBuffer scratchMemory;
	/** The vertex buffer the base's own drawing draws from, refilled for each draw. */
	NativeArrayBuffer vertexStream;
	/** A vertex of the base's own drawing: a position, a colour and a texture coordinate. */
	VertexDeclaration vertexDeclaration;
	/** The index buffer the floors draw with, refilled for each draw. */
	IndexArrayBuffer indexStream;
	/** Draws the particle systems (renderParticles), made on first use. */
	ParticleRenderer particleRenderer;
	/** The size in pixels of the target drawn to (the canvas's surface). */
	int surfaceWidth;
	int surfaceHeight;
	/** Whether the device is set up for the 2D drawing (begin2D) rather than the scene (begin3D). */
	boolean drawing2D;
	/** The scene's depth test (RA), which the device gets back in begin3D. */
	boolean sceneDepthTest = true;
	/** The scene's viewport (setViewport), which the device gets in begin3D. */
	int sceneViewportX;
	int sceneViewportY;
	int sceneViewportWidth;
	int sceneViewportHeight;
	/** The camera-to-clip matrix as the client set it (setProjectionMatrix): y down, z -1..1. */
	Matrix4f sceneProjection = new Matrix4f();
	/**
	 * Passed as the world matrix of every draw here, and as the view in the 2D drawing.
	 */
	Matrix4f identityMatrix = new Matrix4f();

	/**
	 * Leaves every field at its initialiser; no buffer, heap or surface is made.
	 */
	VersionXToolkit() {
	}

	/**
	 * multiSampleCount is the antialiasing sample count asked for; shaderArchive holds the shaders
	 * and texture effects the device loads by name (loadShaderData). Nothing reaches the device
	 * here: the device's constructor has not run yet; initialise writes the state.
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
		// Floats are put little-endian. scratchBuffer and byteBuffer name this one buffer.
		scratchBuffer = byteBuffer = ByteBuffer.allocate(SCRATCH_SIZE).order(ByteOrder.LITTLE_ENDIAN);
		// The same size as scratchBuffer, so scratchSource and scratchAddress can copy up to any
		// position of it.
		scratchMemory = allocateNativeBuffer(SCRATCH_SIZE, false);
		bufferPointer = scratchAddress = scratchBufferAddress = scratchMemory.method2();
		fixedFunc = true;
		depthTestEnabled = true;
		depthWriteEnabled = true;
		depthWriteAllowed = true;
		fogAllowed = true;
		scissorTestEnabled = true;
		ambientIntensity = 1.0F;
		// Depths span 0 to 1; viewportMinZ stays 0.
		viewportMaxZ = 1;
		// nearClip and farClip bound the fog range that applyFogRange writes.
		nearClip = 50;
		farClip = 3500;
		pointLights = new PointLight[0];
		// The HSV table is made here, before any model or floor can be shaded from it.
		IntPairBuffer.initHsvToRgbTable(0);
	}

	/**
	 * The ambient light's intensity.
	 */
	@Override
	void IA(float intensity) {
		ambientIntensity = intensity;
		// Written at once; restoreDeviceState writes it again after a reset.
		updateAmbientLight();
	}

	/**
	 * Turns the depth test of the 3D drawing on or off.
	 */
	@Override
	void RA(boolean depthTest) {
		sceneDepthTest = depthTest;
		// During the 2D drawing the depth test stays off. Only the scene's setting is kept, and
		// begin3D writes it.
		if (!drawing2D) {
			depthTestEnabled = depthTest;
			setZEnableFlag();
		}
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
		// zeroed asks for the block to be cleared.
		return nativeHeap.method711(size, zeroed);
	}

	/**
	 * Binds the texture to the current unit (the device's part).
	 */
	void bindTexture(VersionXTexture texture) {
	}

	/**
	 * An index buffer of 16-bit indices (the device's createDepthBuffer).
	 */
	IndexArrayBuffer createIndexBuffer(boolean dynamic) {
		return createDepthBuffer(dynamic);
	}

	/**
	 * An index buffer with room for count 16-bit indices.
	 */
	IndexArrayBuffer createIndexBuffer(int count) {
		IndexArrayBuffer buffer = createIndexBuffer(false);
		// Made static, not dynamic, then given room for count indices.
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
		// A fan of two triangles over vertices 0 to 3: 0, 1, 2 and 0, 2, 3.
		drawPrimitives(Priority.PRIORITY_0, 0, 2);
	}

	@Override
	public void finalize() {
		// destroy may run again here after an explicit call; releaseDeviceResources then clears an
		// empty table.
		destroy();
	}

	/**
	 * The four characters as a little-endian int, the way Direct3D names formats.
	 */
	int fourCC(char first, char second, char third, char fourth) {
		// The first character takes the low byte: 'D', 'X', 'T', '1' gives 0x31545844.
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
	 * modulating combiners), makes the buffers and the vertex declaration of the base's own drawing
	 * and the particles' render pass (ShaderRenderPass where the device has the shader, else
	 * FixedPipelineRenderPass), and writes the whole state to the device. Lights 0 and 1 are the
	 * sun's and its backlight's, so maxLights - 2 are left for point lights. The clip and the
	 * scene's viewport start as the whole surface.
	 */
	void initialise() {
		// A device with fewer than two lights leaves none for point lights, never a negative
		// count.
		maxPointLights = Math.max(0, maxLights - 2);
		vertexStream = createVertexBuffer(true);
		// One stream of POSITION, COLOUR and TEXCOORD at offsets 0, 12 and 16: 24 bytes,
		// VERTEX_SIZE.
		vertexDeclaration = createVertexDeclaration(new PackedLevels[] { new PackedLevels(new LevelValue[] { LevelValue.POSITION, LevelValue.COLOUR, LevelValue.TEXCOORD }) });
		indexStream = createIndexBuffer(true);
		// When the shader can't be had, ShaderRenderPass throws and the particles use the fixed
		// pipeline.
		try {
			renderPass = new ShaderRenderPass(this);
		} catch (ShaderException exception) {
			renderPass = new FixedPipelineRenderPass(this);
		}
		// The clip, then the scene's viewport, are the whole surface. drawing2D is still false, so
		// setViewport writes the device's viewport as well.
		L();
		setViewport(0, 0, surfaceWidth, surfaceHeight);
		// The per-unit arrays come before restoreDeviceState, whose unit loop writes from them.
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
		// Every hook is written once here with the state set above.
		restoreDeviceState();
		// drawing2D starts false, so begin2D goes through and sets the 2D state rather than
		// returning.
		begin2D();
	}

	/**
	 * The first file of the shader archive's group named directory + "/" + name ("dx/..." for
	 * Direct3D's), null when there is none.
	 */
	byte[] loadShaderData(String directory, String name) {
		int group = shaderArchive.getGroupId(directory + "/" + name);
		// -1 is the archive's answer for a group it doesn't have.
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
		// The viewport and the scissor are written from the fields as they stand; neither field
		// changes.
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
		// activeTextureUnit is moved directly because the apply hooks act on the current unit.
		// Unit 0 is current afterwards.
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
		// Written to the device at once, even while blending is off.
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
		// The device gets textureFactor through applyAlphaTestRef.
		applyAlphaTestRef();
	}

	/**
	 * Makes the canvas's surface (addSurface) the one drawn to, its whole size the viewport.
	 */
	void setSurface(java.awt.Canvas canvas, byte unused) {
		// The canvas must have been added with addSurface first; otherwise renderSurface is null
		// and activate throws.
		renderSurface = (DirectXWindowSurface) surfaces.get(canvas);
		graphicsContext = renderSurface;
		renderSurface.activate();
		// The viewport becomes the whole new surface. The clip and the scene's viewport are left
		// as they were.
		surfaceWidth = viewportWidth = renderSurface.getWidth();
		surfaceHeight = viewportHeight = renderSurface.getHeight();
		applyViewport();
	}

	/**
	 * Binds the texture of the material with that id (textureCache) to the current unit; -1, or a
	 * material whose pixels the texture loader hasn't yet, leaves the unit without a texture.
	 */
	void setTexture(int materialId) {
		// -1 never reaches the material loader.
		VersionXTexture2D texture = materialId == -1 ? null : textureCache.getTexture(materialLoader.getMaterial(materialId));
		if (texture == null) {
			unbindTexture();
		} else {
			bindTexture(texture);
		}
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

	/**
	 * Makes the device ready for the 2D drawing: the viewport is the whole surface, the transforms
	 * put a vertex's x and y on that pixel (pixel centres at .5), and the depth is neither tested
	 * nor written. Nothing is written when it is ready already.
	 */
	void begin2D() {
		// Returning early means repeated 2D draws don't write the same state again.
		if (drawing2D) {
			return;
		}
		drawing2D = true;
		viewportX = 0;
		viewportY = 0;
		viewportWidth = surfaceWidth;
		viewportHeight = surfaceHeight;
		applyViewport();
		// depthTestEnabled is changed, not sceneDepthTest, so begin3D can give the scene's setting
		// back.
		depthTestEnabled = false;
		setZEnableFlag();
		// setAlphaBlendFlag writes depthWriteEnabled.
		depthWriteEnabled = false;
		setAlphaBlendFlag();
		Matrix4f pixels = new Matrix4f();
		// Pixel x, y to clip space as the client's projections give it (y down); getDepthBias is the
		// device's offset of a pixel's centre.
		pixels.setScale(2.0F / surfaceWidth, 2.0F / surfaceHeight, 1.0F, 1.0F);
		// With a surface 800 wide and a bias of 0, x 0 gives -1, x 400 gives 0 and x 800 gives 1.
		// A bias of -0.5 moves every x by half a pixel.
		pixels.m[12] = 2.0F * getDepthBias() / surfaceWidth - 1.0F;
		pixels.m[13] = 2.0F * getDepthBias() / surfaceHeight - 1.0F;
		// World and view are the identity because 2D vertices are given in pixels already.
		setTransforms(identityMatrix, identityMatrix, toDeviceProjection(pixels));
	}

	/**
	 * Makes the device ready for the scene: its viewport, the camera and projection, and its depth
	 * test; the depth is written. Nothing is written when it is ready already.
	 */
	void begin3D() {
		if (!drawing2D) {
			return;
		}
		drawing2D = false;
		viewportX = sceneViewportX;
		viewportY = sceneViewportY;
		viewportWidth = sceneViewportWidth;
		viewportHeight = sceneViewportHeight;
		applyViewport();
		// The scene's depth test as RA last set it.
		depthTestEnabled = sceneDepthTest;
		setZEnableFlag();
		// The scene always writes depth.
		depthWriteEnabled = true;
		setAlphaBlendFlag();
		// The camera and projection as setCameraMatrix and setProjectionMatrix last left them.
		setTransforms(identityMatrix, viewMatrix, projectionMatrix);
	}

	/**
	 * The client's camera-to-clip matrix as the device takes it: after the device's correction
	 * (getProjectionMatrix(Matrix4f); the identity when the device gives none).
	 */
	Matrix4f toDeviceProjection(Matrix4f projection) {
		Matrix4f correction = new Matrix4f();
		// The base leaves correction the identity, so device equals the client's projection.
		getProjectionMatrix(correction);
		Matrix4f device = new Matrix4f(projection);
		device.applyProjection(correction);
		return device;
	}

	/**
	 * How what is drawn next goes over the target: 0 as it is, 1 blended by its alpha, 2 added,
	 * weighted by its alpha, 3 as it is where its alpha is not 0.
	 */
	void setDrawMode(int mode) {
		// Only modes 1 and 2 blend. Mode 1 takes blend function 1 (source alpha) and mode 2 takes
		// function 0.
		alphaBlendEnabled = mode == 1 || mode == 2;
		setStencilFlag();
		if (alphaBlendEnabled) {
			// For modes 0 and 3 the blend function is left as it was, since blending is off.
			setBlendMode((byte) (mode == 1 ? 1 : 0));
		}
		// Mode 3 alone uses the alpha test.
		alphaTestEnabled = mode == 3;
		// The reference is 0, so the alpha test drops only fully transparent pixels.
		blendMode = 0;
		// applyFogColor writes the alpha test from alphaTestEnabled and blendMode.
		applyFogColor();
	}

	/**
	 * Binds texture to unit 0 (none for null) and has the unit give the texture times the vertex
	 * colour, the alpha as the colour.
	 */
	void setDrawTexture(VersionXTexture2D texture) {
		// Unit 0 is made current first, so the bind and the combiners below act on it.
		selectTextureUnit(0);
		if (texture == null) {
			unbindTexture();
		} else {
			bindTexture(texture);
		}
		// A unit without a texture passes its input on, so with null only the vertex colour shows.
		setCombineSources(ModeEnum.MODE_4, ModeEnum.MODE_4);
		setColorCombine(0, ShadeKind.MODULATE);
		setAlphaCombine(0, ShadeKind.MODULATE);
		setColorCombine(1, ShadeKind.SELECT_ARG);
		setAlphaCombine(1, ShadeKind.SELECT_ARG);
	}

	/**
	 * Puts a vertex into scratchBuffer as vertexDeclaration lays it out.
	 */
	void putVertex(float x, float y, float z, int colour, float u, float v) {
		// Three floats, four colour bytes and two floats: 12 + 4 + 8 = 24, VERTEX_SIZE.
		scratchBuffer.putFloat(x).putFloat(y).putFloat(z);
		putColour(colour);
		scratchBuffer.putFloat(u).putFloat(v);
	}

	/**
	 * Puts an 0xAARRGGBB colour into scratchBuffer in the device's order (colourFormat).
	 */
	void putColour(int colour) {
		// colourFormat 0 puts blue, green and red, any other value red, green and blue, with alpha
		// always last: 0x80FF2010 gives 10 20 FF 80 or FF 20 10 80.
		if (colourFormat == 0) {
			scratchBuffer.put((byte) colour).put((byte) (colour >> 8)).put((byte) (colour >> 16));
		} else {
			scratchBuffer.put((byte) (colour >> 16)).put((byte) (colour >> 8)).put((byte) colour);
		}
		scratchBuffer.put((byte) (colour >>> 24));
	}

	/**
	 * The native memory holding the bytes put into scratchBuffer (up to its position), for the
	 * calls that read them by address.
	 */
	jaclib.memory.heap.NativeHeapBuffer scratchSource() {
		// Copies only up to the position, so after clear only the vertices put since then go
		// across.
		scratchMemory.method3(scratchBuffer.array(), 0, 0, scratchBuffer.position());
		return scratchMemory;
	}

	/**
	 * The address of the first length bytes of scratchBuffer, copied into the native memory, for
	 * the calls that read them by address after they were put through a view of the buffer (which
	 * leaves its position as it was).
	 */
	long scratchAddress(int length) {
		// length is taken as given, not from the position, because a view of the buffer leaves the
		// position where it was.
		scratchMemory.method3(scratchBuffer.array(), 0, 0, length);
		return scratchBufferAddress;
	}

	/**
	 * Draws the vertices put into scratchBuffer since it was cleared as primitiveCount primitives of
	 * the type (a Priority: PRIORITY_0 a fan, PRIORITY_2 lines, PRIORITY_4 triangles).
	 */
	void drawVertices(Priority type, int primitiveCount) {
		// The byte count is the position, so everything put since the last clear is sent.
		// primitiveCount must match it: 3 triangles need 9 vertices, 216 bytes.
		vertexStream.copyFrom(scratchBuffer.position(), VERTEX_SIZE, scratchSource());
		// Set on every draw, so the base's draws don't depend on what was set before.
		setVertexDeclaration(vertexDeclaration);
		setVertexBufferStream(0, vertexStream);
		drawPrimitives(type, 0, primitiveCount);
	}

	/**
	 * Fills the parallelogram whose corners are (x0, y0) top left, (x1, y1) top right and (x2, y2)
	 * bottom left with the texture (none for null) from (u0, v0) to (u1, v1), times colour, in the
	 * draw mode given (setDrawMode).
	 */
	void drawQuad2D(float x0, float y0, float x1, float y1, float x2, float y2, float u0, float v0, float u1, float v1, VersionXTexture2D texture, int colour, int mode) {
		// begin2D comes first, so the transforms and viewport are the 2D ones before the mode and
		// texture are set.
		begin2D();
		setDrawMode(mode);
		setDrawTexture(texture);
		// Cleared so the copy holds just these four vertices.
		scratchBuffer.clear();
		putVertex(x0, y0, 0.0F, colour, u0, v0);
		putVertex(x1, y1, 0.0F, colour, u1, v0);
		// The fourth corner completes the parallelogram: (0, 0), (10, 0) and (0, 5) give (10, 5).
		// The corners go round in order for the fan.
		putVertex(x1 + x2 - x0, y1 + y2 - y0, 0.0F, colour, u1, v1);
		putVertex(x2, y2, 0.0F, colour, u0, v1);
		vertexStream.copyFrom(scratchBuffer.position(), VERTEX_SIZE, scratchSource());
		setVertexDeclaration(vertexDeclaration);
		setVertexBufferStream(0, vertexStream);
		drawQuad();
	}

	/**
	 * Writes the scissor rectangle (the device keeps inside it).
	 */
	void setScissor(int x, int y, int width, int height) {
		scissorX = x;
		scissorY = y;
		// A negative size, as from a right edge left of the left edge, becomes 0 and nothing is
		// drawn.
		scissorWidth = width < 0 ? 0 : width;
		scissorHeight = height < 0 ? 0 : height;
		applyScissorRect();
	}

	/**
	 * Runs draw once for each run of rows from top to bottom where the mask, its top left at
	 * (maskX, maskY), has the same row, with the scissor narrowed to that row's pixels inside the
	 * clip; so what draw draws shows only where the mask has rows. The scissor is the clip again
	 * after.
	 */
	void drawMasked(VersionXMask mask, int maskX, int maskY, int top, int bottom, Runnable draw) {
		// Rows from first up to last, last excluded: the rows asked for, inside the clip and
		// inside the mask.
		int first = Math.max(Math.max(top, clipTop), maskY);
		int last = Math.min(Math.min(bottom, clipBottom), maskY + mask.offsets.length);
		for (int row = first; row < last;) {
			// Mask rows are indexed from maskY.
			int offset = mask.offsets[row - maskY];
			int width = mask.widths[row - maskY];
			int end = row + 1;
			// Runs of identical rows share one scissor and one draw: ten rows that all have offset
			// 0 and width 20 draw once.
			while (end < last && mask.offsets[end - maskY] == offset && mask.widths[end - maskY] == width) {
				end++;
			}
			// Pixels maskX + offset to maskX + offset + width, cut to the clip.
			int left = Math.max(clipLeft, maskX + offset);
			int right = Math.min(clipRight, maskX + offset + width);
			// A run with no pixels inside the clip is skipped without a draw.
			if (left < right) {
				setScissor(left, row, right - left, end - row);
				draw.run();
			}
			row = end;
		}
		// The scissor goes back to the clip even when no run drew.
		setScissor(clipLeft, clipTop, clipRight - clipLeft, clipBottom - clipTop);
	}

	/**
	 * Fills a rectangle: mode 0 writes the colour as it is, mode 1 blends it by its alpha byte.
	 */
	@Override
	void B(int x, int y, int width, int height, int colour, int mode) {
		// Mode 0 forces alpha 255 and draws with mode 0. Any other mode blends by the colour's own
		// alpha byte.
		drawQuad2D(x, y, x + width, y, x, y + height, 0.0F, 0.0F, 1.0F, 1.0F, null, mode == 0 ? colour | 0xff000000 : colour, mode == 0 ? 0 : 1);
	}

	/**
	 * A one-pixel line through the pixels' centres, both ends included (a line of two vertices and a
	 * point at the end); mode as in B.
	 */
	@Override
	void drawLine(int x1, int y1, int x2, int y2, int colour, int mode) {
		begin2D();
		// Any mode but 0 blends, as in B.
		setDrawMode(mode == 0 ? 0 : 1);
		setDrawTexture(null);
		if (mode == 0) {
			colour |= 0xff000000;
		}
		scratchBuffer.clear();
		// Adding 0.5 puts the ends on the pixels' centres under the 2D transform.
		putVertex(x1 + 0.5F, y1 + 0.5F, 0.0F, colour, 0.0F, 0.0F);
		putVertex(x2 + 0.5F, y2 + 0.5F, 0.0F, colour, 0.0F, 0.0F);
		drawVertices(Priority.PRIORITY_2, 1);
		// Cleared again, so the second draw sends only the point on the end pixel.
		scratchBuffer.clear();
		putVertex(x2 + 0.5F, y2 + 0.5F, 0.0F, colour, 0.0F, 0.0F);
		drawVertices(Priority.PRIORITY_1, 1);
	}

	/**
	 * Fills a triangle, shading between the corner colours; mode as in B. The depths are not tested,
	 * as the Java renderer's aren't.
	 */
	@Override
	void drawTriangle(int x0, int y0, float z0, int x1, int y1, float z1, int x2, int y2, float z2, int colour0, int colour1, int colour2, int mode) {
		begin2D();
		setDrawMode(mode == 0 ? 0 : 1);
		setDrawTexture(null);
		// Mode 0 forces each corner opaque. The z values are not read.
		int opaque = mode == 0 ? 0xff000000 : 0;
		scratchBuffer.clear();
		putVertex(x0, y0, 0.0F, colour0 | opaque, 0.0F, 0.0F);
		putVertex(x1, y1, 0.0F, colour1 | opaque, 0.0F, 0.0F);
		putVertex(x2, y2, 0.0F, colour2 | opaque, 0.0F, 0.0F);
		drawVertices(Priority.PRIORITY_4, 1);
	}

	/**
	 * Clears inside the clip: bit 1 fills the colour buffer with colour, bit 2 resets the depth
	 * buffer to far (the device's clearRenderTarget, which keeps inside the scissor rectangle).
	 */
	@Override
	void ba(int flags, int colour) {
		// begin2D comes first, so the viewport is the whole surface and the scissor alone limits
		// the clear.
		begin2D();
		clearRenderTarget(flags, colour);
	}

	/**
	 * Narrows the clip to its overlap with the given one (right and bottom exclusive).
	 */
	@Override
	void o(int left, int top, int right, int bottom) {
		// max on the near sides and min on the far ones, so the result never leaves the current
		// clip. An empty overlap gives a scissor of size 0.
		r(Math.max(clipLeft, left), Math.max(clipTop, top), Math.min(clipRight, right), Math.min(clipBottom, bottom));
	}

	/**
	 * Sets the clip (right and bottom exclusive), kept inside the surface; the scissor rectangle
	 * follows it.
	 */
	@Override
	void r(int left, int top, int right, int bottom) {
		// Left and top are raised to 0, and right and bottom are lowered to the surface. A right
		// edge below the left is kept, and setScissor makes its width 0.
		clipLeft = left < 0 ? 0 : left;
		clipTop = top < 0 ? 0 : top;
		clipRight = right > surfaceWidth ? surfaceWidth : right;
		clipBottom = bottom > surfaceHeight ? surfaceHeight : bottom;
		// The scissor test is switched on every time, so every draw keeps inside the clip.
		scissorTestEnabled = true;
		setPixelShaderState();
		setScissor(clipLeft, clipTop, clipRight - clipLeft, clipBottom - clipTop);
	}

	@Override
	void L() {
		r(0, 0, surfaceWidth, surfaceHeight);
	}

	/**
	 * Shows the drawn frame (the device's swapBuffers), then releases the native handles queued for
	 * release meanwhile (releaseAll), as the finalizers of the device's resources queue them.
	 */
	@Override
	void flip() throws PresentFailedException {
		swapBuffers(0, 0);
		releaseAll(0);
	}

	@Override
	void flush() {
		flushState();
	}

	@Override
	void flushScene() {
		flushState();
	}

	/**
	 * The width x height pixels from (x, y) of the target, row by row, as 0xRRGGBB (the device's
	 * readRenderTargetPixels); black when the device gives none back.
	 */
	@Override
	int[] az(int x, int y, int width, int height) {
		int[] pixels = readRenderTargetPixels(x, y, width, height);
		if (pixels == null) {
			// A new int array is all 0, which is black.
			return new int[width * height];
		}
		for (int index = 0; index < pixels.length; index++) {
			// Alpha is dropped; callers such as drawSprite set their own.
			pixels[index] &= 0xffffff;
		}
		return pixels;
	}

	@Override
	RenderTarget getRenderTarget() {
		return new RenderTarget(surfaceWidth, surfaceHeight);
	}

	/**
	 * Sets the world-to-camera matrix; the scene's draws take it as viewMatrix.
	 */
	@Override
	void setCameraMatrix(Matrix43f camera) {
		// cameraMatrix keeps the camera for worldToClip. viewMatrix is what the device gets.
		cameraMatrix.set(camera);
		viewMatrix.setFrom(camera);
		updateViewProjection();
	}

	/**
	 * Sets the camera-to-clip matrix (y down, z -1 near to 1 far, as Matrix4f.setProjection makes
	 * it); the device takes it after its correction (projectionMatrix).
	 */
	@Override
	void setProjectionMatrix(Matrix4f projection) {
		// sceneProjection keeps the client's matrix for getProjectionMatrix and worldToClip; only
		// projectionMatrix goes to the device.
		sceneProjection.set(projection);
		projectionMatrix = toDeviceProjection(projection);
		updateViewProjection();
	}

	/**
	 * A copy, so a caller can change the projection and put this one back.
	 */
	@Override
	Matrix4f getProjectionMatrix() {
		return new Matrix4f(sceneProjection);
	}

	/**
	 * viewProjectionMatrix from the camera and projection; the device gets them when the scene is
	 * drawn.
	 */
	void updateViewProjection() {
		viewProjectionMatrix.set(viewMatrix);
		viewProjectionMatrix.applyProjection(projectionMatrix);
		// During the 2D drawing the device keeps its pixel transforms, and begin3D hands it these.
		if (!drawing2D) {
			setTransforms(identityMatrix, viewMatrix, projectionMatrix);
		}
	}

	/**
	 * World to the client's clip space: the scene's projection times the camera.
	 */
	Matrix4f worldToClip() {
		Matrix4f matrix = new Matrix4f();
		// Built from cameraMatrix and sceneProjection rather than the device's matrices, so the
		// projected points and outcodes don't change with the device's correction.
		matrix.setFrom(cameraMatrix);
		matrix.applyProjection(sceneProjection);
		return matrix;
	}

	/**
	 * The pixels (from the surface's top left) that the scene's clip space maps onto.
	 */
	@Override
	void setViewport(int x, int y, int width, int height) {
		sceneViewportX = x;
		sceneViewportY = y;
		sceneViewportWidth = width;
		sceneViewportHeight = height;
		// During the 2D drawing only the scene's fields change; begin3D writes them.
		if (!drawing2D) {
			viewportX = x;
			viewportY = y;
			viewportWidth = width;
			viewportHeight = height;
			applyViewport();
		}
	}

	@Override
	void projectPointSmooth(int x, int y, int z, float[] out) {
		float[] clip = new float[4];
		worldToClip().transform(x, y, z, clip);
		// A point nearer than the near plane, z below -w, gives -1 for all three.
		if (clip[2] < -clip[3]) {
			out[0] = -1.0F;
			out[1] = -1.0F;
			out[2] = -1.0F;
			return;
		}
		// Divide by w, then onto the viewport: x/w 0.5 in a 400-wide viewport at 0 gives 300.
		out[0] = sceneViewportX + sceneViewportWidth / 2.0F * (1.0F + clip[0] / clip[3]);
		out[1] = sceneViewportY + sceneViewportHeight / 2.0F * (1.0F + clip[1] / clip[3]);
		// out[2] is w, the depth before the divide.
		out[2] = clip[3];
	}

	/**
	 * The sides of the view that both world points lie beyond, as bits: 1 left, 2 right, 4 top, 8
	 * bottom, 16 near, 32 far; 0 means the line between them may be in view.
	 */
	@Override
	int computeOutcode(int x1, int y1, int z1, int x2, int y2, int z2) {
		Matrix4f matrix = worldToClip();
		// The AND keeps only the sides both points lie beyond: 1 and 3 give 1, 1 and 2 give 0.
		return outcode(matrix, x1, y1, z1) & outcode(matrix, x2, y2, z2);
	}

	static int outcode(Matrix4f worldToClip, int x, int y, int z) {
		float[] clip = new float[4];
		worldToClip.transform(x, y, z, clip);
		float w = clip[3];
		// Each bit is a side of the clip volume -w..w: x at 2w with y and z inside gives 2.
		return (clip[0] < -w ? 1 : 0) | (clip[0] > w ? 2 : 0) | (clip[1] < -w ? 4 : 0) | (clip[1] > w ? 8 : 0) | (clip[2] < -w ? 16 : 0) | (clip[2] > w ? 32 : 0);
	}

	/**
	 * The sun: its colour, its intensity, the intensity of the light from the opposite side and the
	 * direction towards it (x, y, z, y negative upward), which the device's lights 0 and 1 take and
	 * the models are shaded by.
	 */
	@Override
	void m(int colour, float intensity, float oppositeIntensity, float x, float y, float z) {
		// Each channel is its byte over 255: 0xFF8000 gives 1.0, about 0.502 and 0.
		sunRed = (colour >> 16 & 0xff) / 255.0F;
		sunGreen = (colour >> 8 & 0xff) / 255.0F;
		sunBlue = (colour & 0xff) / 255.0F;
		sunIntensity = intensity;
		sunBacklightIntensity = oppositeIntensity;
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		// A zero vector keeps the last direction, while the colour and intensities still change.
		if (length != 0.0F) {
			sunDirection = new float[] { x / length, y / length, z / length };
			backlightDirection = new float[] { -x / length, -y / length, -z / length };
		}
		// Set on every call; the updates below write the lights with it on.
		sunEnabled = true;
		updateLightDirection();
		updateAmbientLight();
		updateLights();
	}

	/**
	 * The point lights that light the models drawn next: the first count of lights, at most
	 * maxPointLights (the device's lights after the sun's two).
	 */
	@Override
	void setPointLights(int count, PointLight[] lights) {
		// A count above maxPointLights is cut. lights is kept whole, and only the first
		// pointLightCount of it are written.
		pointLightCount = Math.min(count, maxPointLights);
		pointLights = lights;
		applyPointLights();
	}

	@Override
	int getMaxLights() {
		// Counts point lights only, not the sun's two.
		return maxPointLights;
	}

	/**
	 * Draws the particles through the first commit's ParticleRenderer and renderPass.
	 */
	@Override
	void renderParticles(ParticlesList particles) {
		begin3D();
		// Made on first use, with begin3D already done, so it starts in the scene's state.
		if (particleRenderer == null) {
			particleRenderer = new ParticleRenderer(this);
		}
		particleRenderer.renderParticles(this, particles);
	}

	/**
	 * A sprite of width x height from pixels (0xRRGGBB, rows scanWidth apart from offset); a pixel
	 * of 0 is left transparent, every other one is opaque (as the Java renderer's).
	 */
	@Override
	SpriteToolkit createRenderSprite(int[] pixels, int offset, int scanWidth, int width, int height) {
		int[] argb = new int[width * height];
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				int pixel = pixels[offset + row * scanWidth + column];
				// Only exactly 0 is transparent; 0x000001 is near black but opaque. pixels must
				// reach offset + (height - 1) * scanWidth + width - 1.
				argb[row * width + column] = pixel == 0 ? 0 : 0xff000000 | pixel;
			}
		}
		return new VersionXSprite(this, argb, width, height);
	}

	@Override
	SpriteToolkit createSpriteToolkit(Sprite sprite, boolean withAlpha) {
		int[] argb = sprite.argb(false);
		if (!withAlpha) {
			for (int index = 0; index < argb.length; index++) {
				// Without alpha every pixel is opaque, the transparent ones too.
				argb[index] |= 0xff000000;
			}
		}
		VersionXSprite versionXSprite = new VersionXSprite(this, argb, sprite.getWidth(), sprite.getHeight());
		// Right and bottom padding fill the frame out to maxWidth x maxHeight: a 10-wide image at
		// offset 3 in a 16-wide frame gets a right padding of 3.
		versionXSprite.setPadding(sprite.offsetX, sprite.offsetY, sprite.maxWidth - sprite.width - sprite.offsetX, sprite.maxHeight - sprite.height - sprite.offsetY);
		return versionXSprite;
	}

	@Override
	TextureBinding createMask(int width, int height, int[] offsets, int[] widths) {
		// width and height are not kept; the mask has as many rows as offsets has entries.
		return new VersionXMask(offsets, widths);
	}

	@Override
	FontToolkit createFontToolkit(FontSpecification fontSpecification, Sprite[] glyphs, boolean original) {
		// original is not read; every font is a VersionXFont.
		return new VersionXFont(this, fontSpecification, glyphs);
	}

	/**
	 * The mesh as a model drawn through the device, lit by ambient and contrast; the render flags
	 * (features) choose among effects the base doesn't draw and are not read.
	 */
	@Override
	ModelToolkit createModel(Mesh mesh, int flags, int features, int ambient, int contrast) {
		return new VersionXModel(this, mesh, flags, ambient, contrast);
	}

	/**
	 * A floor of width x height tiles of tileSize units over heights, lit from the slopes of
	 * lightHeights and the sun; id is not read, flags as AbstractLandscape_Java takes them.
	 */
	@Override
	FloorToolkit buildFloorToolkit(int width, int height, int[][] heights, int[][] lightHeights, int tileSize, int id, int flags) {
		return new VersionXFloorToolkit(this, width, height, heights, lightHeights, tileSize);
	}

	/**
	 * The current unit's alpha argument (0 the first, 1 the second, 2 the third of an interpolation) from
	 * shadeKind's source (kindValue 0 the vertex colour, 1 the constant colour, 2 the texture, 3 the
	 * unit before), complemented or not.
	 */
	void applyAlphaArg(int argument, ShadeKind shadeKind, boolean complement) {
	}

	/**
	 * Writes the constant colour (textureFactor) the combiners' constant argument gives.
	 */
	void applyAlphaTestRef() {
	}

	/**
	 * Writes the blend function blendFunction.id names: 0 one and one, 1 source alpha and one less
	 * source alpha, 2 the target's colour and one, 3 one and zero.
	 */
	void applyBlendFactors() {
	}

	void applyBlendFactorsB() {
	}

	void applyBlendFactorsC() {
	}

	void applyBlendFactorsUnused(int flags) {
	}

	/**
	 * The current unit's colour argument, as applyAlphaArg; alphaReplicate takes the source's alpha.
	 */
	void applyColorArg(int argument, ShadeKind shadeKind, boolean alphaReplicate, boolean complement) {
	}

	/**
	 * Which faces are culled: bit 2 of flags the one way round, else the other.
	 */
	void applyCullMode(int flags) {
	}

	void applyCullModeB(int flags) {
	}

	void applyCullModeD(int flags) {
	}

	/**
	 * Writes the alpha test: alphaTestEnabled, passing alphas greater than blendMode.
	 */
	void applyFogColor() {
	}

	/**
	 * Writes the fog: it ends fogOffset before farClip and starts fogDepth before that (not nearer than
	 * nearClip), in fogColour.
	 */
	void applyFogRange() {
	}

	/**
	 * Writes which colour channels are drawn (the bits 1 red, 2 green, 4 blue, 8 alpha).
	 */
	void applyFogRange(int range) {
	}

	void applyLights() {
	}

	/**
	 * Writes the first pointLightCount of pointLights to the lights after the sun's two, and switches
	 * the rest of maxPointLights off.
	 */
	void applyPointLights() {
	}

	/**
	 * Writes the scissor rectangle (scissorX, scissorY, scissorWidth, scissorHeight, from the origin).
	 */
	void applyScissorRect() {
	}

	/**
	 * Writes the current unit's alpha operation (textureAlphaModes; ModeEnum modeCode 4 modulate, 3
	 * the first argument, 2 interpolate, 1 add, 0 subtract); a unit without a texture passes its
	 * input on.
	 */
	void applyTextureAlphaOp() {
	}

	/**
	 * Writes the current unit's colour operation (textureColorModes), as applyTextureAlphaOp.
	 */
	void applyTextureColorOp() {
	}

	/**
	 * Writes the current unit's texture matrix, or none for MoveMode.MODE_1.
	 */
	void applyTextureTransform() {
	}

	/**
	 * Writes the viewport (viewportX, viewportY, viewportWidth, viewportHeight, from the origin; depths
	 * viewportMinZ to viewportMaxZ).
	 */
	void applyViewport() {
	}

	void clearBlendBlank() {
	}

	/**
	 * Clears inside the scissor rectangle: bit 1 of flags the colour buffer to colour, bit 2 the depth
	 * buffer to far.
	 */
	void clearRenderTarget(int flags, int colour) {
	}

	/**
	 * A cube map of six size x size faces of ARGB pixels.
	 */
	VersionXCubemapTexture createCubemap(int size, boolean mipmapped, int[][] facePixels) {
		return null;
	}

	/**
	 * An index buffer of 16-bit indices (DepthFormat.DEPTH_16), refilled often when dynamic.
	 */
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

	/**
	 * A texture of width x height ARGB pixels, a row scanline pixels after the one before, the first
	 * at offset; texture coordinates 0..1 span it, v 0 its first row.
	 */
	VersionXTexture2D createTexture2DInts(int width, int height, boolean mipmapped, int[] pixels, int offset, int scanline) {
		return null;
	}

	TextureSurface createTextureSurface(PixelFormat pixelFormat, int width, int height, int depth, boolean mipmapped, byte[] data) {
		return null;
	}

	/**
	 * A vertex buffer, refilled often when dynamic.
	 */
	NativeArrayBuffer createVertexBuffer(boolean dynamic) {
		return null;
	}

	/**
	 * The layout of vertex streams: stream i holds packedlevels[i]'s entries one after the other, a
	 * position and a normal three floats, a colour four bytes (in colourFormat's order), a texture
	 * coordinate two floats.
	 */
	VertexDeclaration createVertexDeclaration(PackedLevels[] packedlevels) {
		return null;
	}

	/**
	 * Draws primitives of the type priority names (its level: 0 a fan, 1 points, 2 triangles, 3 a line
	 * strip, 4 lines, 5 a strip) from the index buffer (setIndexBuffer) over the streams: the
	 * parameters are the lowest vertex index, the count of vertices from it the indices use, the
	 * first index and the count of primitives.
	 */
	void drawIndexedPrimitives(Priority priority, int minVertex, int vertexCount, int startIndex, int primitiveCount) {
	}

	void drawIndexedPrimitivesB(Priority priority, int minVertex, int vertexCount, int startIndex, int primitiveCount) {
	}

	/**
	 * Draws primitiveCount primitives of the type priority names (as drawIndexedPrimitives) from the
	 * streams' vertices, the first startVertex.
	 */
	void drawPrimitives(Priority priority, int startVertex, int primitiveCount) {
	}

	void drawPrimitivesB(Priority priority, int startVertex, int primitiveCount) {
	}

	void flushState() {
	}

	GraphicsDriverInfo getAdapterInfo() {
		return null;
	}

	/**
	 * What the 2D drawing adds to a pixel's coordinates so that they fall on the pixel's centre as
	 * the device takes it (Direct3D 9 takes centres at whole coordinates: -0.5).
	 */
	float getDepthBias() {
		return 0;
	}

	/**
	 * Fills matrix with the device's correction of the client's clip space (y down, z -1 near to 1
	 * far), which the projections are given through; the base leaves it the identity.
	 */
	void getProjectionMatrix(Matrix4f matrix) {
	}

	MoveModeTexture loadTexture(String name) {
		return null;
	}

	/**
	 * The width x height pixels from (x, y) of the target, row by row, as ARGB; null when they can't
	 * be read.
	 */
	int[] readRenderTargetPixels(int x, int y, int width, int height) {
		return null;
	}

	EnvironmentMap selectEnvironmentMap(EnvironmentMap first, EnvironmentMap second, float blend, EnvironmentMap fallback) {
		return null;
	}

	/**
	 * Writes whether the depth is written: depthWriteEnabled and depthWriteAllowed.
	 */
	void setAlphaBlendFlag() {
	}

	/**
	 * Writes whether there is fog: fogEnabled, fogAllowed and a fogDepth not below 0.
	 */
	void setAlphaTestFlag() {
	}

	void setColorWriteFlag() {
	}

	/**
	 * The index buffer drawIndexedPrimitives reads.
	 */
	void setIndexBuffer(IndexArrayBuffer indexBuffer) {
	}

	void setIndexBufferB(IndexArrayBuffer indexBuffer) {
	}

	/**
	 * Writes whether the lights light what is drawn: lightingEnabled and not lightingSuppressed.
	 */
	void setLightingFlag() {
	}

	/**
	 * Writes whether the scissor rectangle is kept to (scissorTestEnabled).
	 */
	void setPixelShaderState() {
	}

	/**
	 * Turns the antialiasing of the multisampled target on or off.
	 */
	void setScissorFlag(boolean enabled) {
	}

	/**
	 * Writes whether what is drawn is blended (alphaBlendEnabled, by applyBlendFactors' function).
	 */
	void setStencilFlag() {
	}

	/**
	 * The world, view and projection matrices the vertices are drawn through (the projection as the
	 * device takes it).
	 */
	void setTransforms(Matrix4f world, Matrix4f view, Matrix4f projection) {
	}

	/**
	 * The vertex buffer that stream of the declaration (setVertexDeclaration) reads.
	 */
	void setVertexBufferStream(int stream, NativeArrayBuffer buffer) {
	}

	void setVertexBufferStreamB(int stream, NativeArrayBuffer buffer) {
	}

	/**
	 * The layout (createVertexDeclaration) the draws read the streams by.
	 */
	void setVertexDeclaration(VertexDeclaration declaration) {
	}

	void setVsync(boolean enabled) {
	}

	/**
	 * Writes whether the depth is tested (depthTestEnabled).
	 */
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

	/**
	 * Shows the drawn frame on the canvas.
	 */
	void swapBuffers(int x, int y) throws PresentFailedException {
	}

	/**
	 * Leaves the current unit without a texture.
	 */
	void unbindTexture() {
	}

	/**
	 * Writes the ambient light: the sun's colour times ambientIntensity.
	 */
	void updateAmbientLight() {
	}

	/**
	 * Writes the colours of the sun's light (sunIntensity) and of its backlight
	 * (sunBacklightIntensity, taken off), none while the sun is off.
	 */
	void updateLightDiffuse() {
	}

	/**
	 * Writes the directions of the sun's light (sunDirection, towards the sun) and its backlight.
	 */
	void updateLightDirection() {
	}

	/**
	 * Writes the sun's lights (their colours) and switches them on.
	 */
	void updateLights() {
	}
}
