/*
 * Implements the toolkit's rendering operations on a Direct3D 9 device reached through the jagdx
 * native wrappers. createDirectXToolkit checks the adapter caps, picks back-buffer, depth and
 * multisample formats, creates the device and builds the toolkit around it. Most other methods
 * turn the inherited toolkit state (depth, fog, blend, lighting, texture-unit modes) into device
 * render, sampler and texture-stage states, and cache per-unit values so repeated calls can skip
 * device writes. Every DeviceResource is tracked in resourceList so its device objects can be
 * released before a device Reset and recreated after it. Native handles that must be freed later
 * are queued by the synchronized addRelease methods and released in one pass by releaseAll.
 */
import jagdx.CompressedFormats;
import jagdx.CreateDeviceRuntimeException;
import jagdx.D3DADAPTER_IDENTIFIER;
import jagdx.D3DCAPS;
import jagdx.D3DDISPLAYMODE;
import jagdx.D3DLIGHT;
import jagdx.D3DPRESENT_PARAMETERS;
import jagdx.IDirect3D;
import jagdx.IDirect3DDevice;
import jagdx.IDirect3DEventQuery;
import jagdx.IDirect3DSurface;
import jagdx.IUnknown;
import jagdx.ResultCodes;

import java.awt.Canvas;

public class DirectXToolkit extends VersionXToolkit
{
	/**
	 * Current length of releaseHandles; starts at 128 and doubles each time an addRelease method
	 * finds the array full.
	 */
	int releaseCapacity;
	int deviceType;
	/**
	 * Native Direct3D object handle; 0 means none, and releaseDeviceResources zeroes it after
	 * releasing so a repeated call skips it.
	 */
	long direct3d = 0L;
	long device = 0L;
	D3DPRESENT_PARAMETERS presentParams;
	/**
	 * One native light struct reused for every point light: applyPointLights rewrites it for each
	 * light and copies it into a device slot with SetLight.
	 */
	long pointLight;
	/**
	 * Consecutive present failures other than device-lost; any successful present resets it to 0,
	 * and swapBuffers throws once it passes 50.
	 */
	int lostDeviceFrames = 0;
	/**
	 * Native light structs for device light slots 0 and 1, filled by updateLightDiffuse,
	 * updateLightDirection and updateAmbientLight and uploaded by applyLights.
	 */
	long directionalLightA = 0L;
	long directionalLightB = 0L;
	InstanceHolder[] instanceHolders;
	/**
	 * Handles waiting for releaseAll; only the first releaseCount entries are valid.
	 */
	long[] releaseHandles;
	/**
	 * Per texture unit, whether a texture is bound; in fixed-function mode an unbound unit gets
	 * colour and alpha op code 1 instead of its mode's code.
	 */
	boolean[] textureBound;
	/**
	 * Per-unit cache of the U and V wrap sampler states: true means value 1 was last written and
	 * false means 3, so a call that matches the cache skips the device write.
	 */
	boolean[] wrapUSet;
	boolean[] wrapVSet;
	boolean textureCapsFlagA;
	/**
	 * True once applyLights has pushed lights 0 and 1 to the device; each update method that
	 * changes their data sets it false so the next applyLights uploads again.
	 */
	boolean lightsDirty = false;
	/**
	 * When non-null, its uploadConstants runs before every draw call so shader constants are on
	 * the device first.
	 */
	DirectXShaderProgram constants;
	/**
	 * Fixed matrix built once in the constructor and returned by getProjectionMatrix, whatever
	 * projection setTransforms last received.
	 */
	Matrix4f projectionCorrection;
	int adapterOrdinal;
	/**
	 * Last vertex shader handle set; any nonzero value makes applyTextureTransform turn off
	 * fixed-function texture transforms.
	 */
	long vertexShaderHandle;
	D3DCAPS caps;
	boolean projectionUnsupported;
	boolean textureCapsFlagB;
	/**
	 * Per-unit cache of the value last written to texture stage state 24, so applyTextureTransform
	 * only writes it when it changes; restoreDeviceState resets every entry to 0.
	 */
	int[] textureTransformCodes;
	/**
	 * Reusable 16-float buffer that texture matrices are written into before SetTransform.
	 */
	float[] scratchMatrix = new float[16];
	/**
	 * List of tracked DeviceResources; addNode keeps at most one node per resource, compared by
	 * identity.
	 */
	NodeList resourceList = new NodeList();
	int releaseCount;
	boolean[] stageDirty;
	/**
	 * Depth-stencil format codes tried in this order by the chooseDisplayFormat methods; they are
	 * the codes that DEPTH_24 and DEPTH_16 map to.
	 */
	static int[] depthFormats = new int[]{77, 80};
	/**
	 * Back-buffer format codes tried in this order; the first index that passes every check wins.
	 */
	static int[] backBufferFormats = new int[]{22, 23};
	/**
	 * Results of CheckDeviceFormat with each fourCC code, taken once in the constructor;
	 * applyFogColor picks among them when multisampling is on.
	 */
	private boolean supportsAtoC;
	private boolean supportsA2M1;
	private boolean supportsSSAA;
	boolean unusedFlag;

	/**
	 * Linear scan by identity; returns null when the resource is not tracked, so each addNode or
	 * removeNode call costs time proportional to the list length.
	 */
	ResourceNode findResourceNode(DeviceResource resource)
	{
		for (Node node = resourceList.getFirst(-1984431434); null != node; node = resourceList.getNext())
		{
			ResourceNode resourceNode = (ResourceNode) node;
			if (resourceNode.resource == resource)
				return resourceNode;
		}
		return null;
	}


	/**
	 * Nothing is buffered, because every state call writes straight to the device.
	 */
	@Override
	public void flushState()
	{
		/* empty */
	}


	@Override
	public void setVertexDeclaration(VertexDeclaration declaration)
	{
		// The cast throws ClassCastException if a declaration from another backend is passed.
		DirectXVertexDeclaration directXDeclaration = (DirectXVertexDeclaration) declaration;
		IDirect3DDevice.SetVertexDeclaration(device, directXDeclaration.handle);
	}

	DirectXToolkit(int adapterOrdinal, int deviceType, long direct3d, long device, D3DPRESENT_PARAMETERS presentParameters, D3DCAPS caps, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 fileStore, int antiAliasing)
	{
		// The release queue is allocated before the try block, so it already exists if
		// construction fails and destroy runs.
		super(materialLoader, textureLoader, fileStore, antiAliasing, 0);
		releaseCapacity = 128;
		releaseCount = 0;
		releaseHandles = new long[releaseCapacity];
		try
		{
			this.adapterOrdinal = adapterOrdinal;
			this.deviceType = deviceType;
			this.direct3d = direct3d;
			this.device = device;
			presentParams = presentParameters;
			this.caps = caps;
			directionalLightA = D3DLIGHT.Create();
			directionalLightB = D3DLIGHT.Create();
			pointLight = D3DLIGHT.Create();
			// The per-unit arrays below are all sized from this caps value.
			maxTextureUnits = this.caps.MaxSimultaneousTextures;
			// A caps value of 0 or less falls back to 8 lights.
			maxLights = this.caps.MaxActiveLights > 0 ? this.caps.MaxActiveLights : 8;
			projectionUnsupported = (this.caps.TextureCaps & 0x2) == 0;
			supportsVolumeTextures = (this.caps.TextureCaps & 0x2000) != 0;
			textureCapsFlagB = (this.caps.TextureCaps & 0x10000) != 0;
			textureCapsFlagA = (this.caps.TextureCaps & 0x4000) != 0;
			supportsRenderTargets = true;
			// Multisampling counts as supported when a count was requested, or else when the
			// device accepts multisample type 2 for the chosen back-buffer format.
			supportsMultisample = multiSampleCount > 0 || IDirect3D.CheckDeviceMultiSampleType(this.direct3d, this.adapterOrdinal, this.deviceType, presentParams.BackBufferFormat, true, 2) == 0;
			supportsAtoC = IDirect3D.CheckDeviceFormat(this.direct3d, this.adapterOrdinal, this.deviceType, presentParams.BackBufferFormat, 0, 1, fourCC('A', 'T', 'O', 'C')) == 0;
			supportsA2M1 = IDirect3D.CheckDeviceFormat(this.direct3d, this.adapterOrdinal, this.deviceType, presentParams.BackBufferFormat, 0, 1, fourCC('A', '2', 'M', '1')) == 0;
			supportsSSAA = IDirect3D.CheckDeviceFormat(this.direct3d, this.adapterOrdinal, this.deviceType, presentParams.BackBufferFormat, 0, 1, fourCC('S', 'S', 'A', 'A')) == 0;
			wrapUSet = new boolean[maxTextureUnits];
			wrapVSet = new boolean[maxTextureUnits];
			textureBound = new boolean[maxTextureUnits];
			instanceHolders = new InstanceHolder[maxTextureUnits];
			stageDirty = new boolean[maxTextureUnits];
			textureTransformCodes = new int[maxTextureUnits];
			// Scales by (1, -1, 0.5) and then translates z by 0.5, and the result is widened into
			// the 4x4 projectionCorrection.
			Matrix43f matrix43f = new Matrix43f();
			matrix43f.setScale(1.0F, -1.0F, 0.5F);
			matrix43f.translate(0.0F, 0.0F, 0.5F);
			projectionCorrection = new Matrix4f();
			projectionCorrection.setFrom(matrix43f);
			// Opens the first scene; swapBuffers ends each scene and opens the next, so the device
			// stays inside a scene between frames.
			IDirect3DDevice.BeginScene(this.device);
		} catch (Throwable throwable)
		{
			throwable.printStackTrace();
			destroy();
			throw new RuntimeException("");
		}
	}


	/**
	 * Runs after a successful Reset: each tracked resource recreates its surfaces, and the one
	 * that is the current graphicsContext is activated again so it stays bound.
	 */
	@Override
	void onDeviceLost()
	{
		for (Node node = resourceList.getFirst(-1698800103); null != node; node = resourceList.getNext())
		{
			ResourceNode resourceNode = (ResourceNode) node;
			DeviceResource resource = resourceNode.resource;
			resource.createSurfaces();
			if (resource == graphicsContext)
				resource.activate();
		}
		super.onDeviceLost();
	}


	/**
	 * Each tracked resource frees its device objects before the base class hook runs;
	 * restoreDevice does this ahead of Reset.
	 */
	@Override
	void onDeviceReleaseResources()
	{
		for (Node node = resourceList.getFirst(-900507772); null != node; node = resourceList.getNext())
		{
			ResourceNode resourceNode = (ResourceNode) node;
			DeviceResource resource = resourceNode.resource;
			resource.releaseResources();
		}
		super.onDeviceReleaseResources();
	}


	/**
	 * Returns false without touching the device while the cooperative-level test reports a state
	 * other than 0 or not-reset, so the caller can try again later.
	 */
	boolean restoreDevice()
	{
		int i = IDirect3DDevice.TestCooperativeLevel(device);
		// -2005530519 is D3DERR_DEVICENOTRESET
		if (i == 0 || i == -2005530519)
		{
			// Unbinds the depth-stencil surface, four render targets, four streams, four texture
			// stages and the index buffer so the device holds no references to the objects
			// released next.
			IDirect3DDevice.SetDepthStencilSurface(device, 0L);
			for (int target = 0; target < 4; target++)
				IDirect3DDevice.SetRenderTarget(device, target, 0L);
			for (int stream = 0; stream < 4; stream++)
				IDirect3DDevice.SetStreamSource(device, stream, 0L, 0, 0);
			for (int stage = 0; stage < 4; stage++)
				IDirect3DDevice.SetTexture(device, stage, 0L);
			IDirect3DDevice.SetIndices(device, 0L);
			// Calls releaseResources on every tracked resource and then the base hook before Reset.
			// The matching createSurfaces pass runs only after Reset succeeds.
			onDeviceReleaseResources();

			// In windowed mode a Reset with zero back-buffer width and height takes the size from
			// the window's client area.
			presentParams.BackBufferWidth = 0;
			presentParams.BackBufferHeight = 0;
			// Formats are chosen again before Reset; if no combination passes, the method returns
			// false and Reset is not called.
			if (chooseDisplayFormatC(adapterOrdinal, deviceType, direct3d, multiSampleCount, presentParams))
			{
				int result = IDirect3DDevice.Reset(device, presentParams);
				if (ResultCodes.succeeded(result))
				{
					// Order matters here. Every resource gets createSurfaces first, then
					// restoreDeviceState rewrites the sampler, render and light state that a reset
					// clears.
					onDeviceLost();
					restoreDeviceState();
					return true;
				}
				// If Reset itself fails the process exits.
				System.exit(0);
			}
			return false;
		}
		return false;
	}

	void setPixelShaderHandle(long pixelShaderHandle)
	{
		IDirect3DDevice.SetPixelShader(device, pixelShaderHandle);
	}


	/**
	 * Queries the adapter identifier on every call and reports it as API "Direct3D" version 9 with
	 * the driver's description and version.
	 */
	@Override
	public GraphicsDriverInfo getAdapterInfo()
	{
		D3DADAPTER_IDENTIFIER identifier = new D3DADAPTER_IDENTIFIER();
		IDirect3D.GetAdapterIdentifier(direct3d, adapterOrdinal, 0, identifier);
		return new GraphicsDriverInfo(identifier.VendorID, "Direct3D", 9, identifier.Description, identifier.DriverVersion);
	}


	/**
	 * Ends the scene, presents, deals with the result and always begins a new scene before
	 * returning.
	 */
	@Override
	void swapBuffers(int x, int y) throws PresentFailedException
	{
		IDirect3DDevice.EndScene(device);
		int result = renderSurface.present();
		if (ResultCodes.failed(result))
		{
			// -2005530520 is D3DERR_DEVICELOST
			if (result != -2005530520)
			{
				// The first failure makes the count 1, so the 51st consecutive non-lost failure
				// throws PresentFailedException.
				if (++lostDeviceFrames > 50)
					throw new PresentFailedException();
			} else
			{
				// On a lost device the surface is released, the device reset and the surface's own
				// resources rebuilt, all before the next scene begins.
				renderSurface.releaseResources();
				restoreDevice();
				((DirectXWindowSurface) renderSurface).createSurfaces();
			}
		} else
			lostDeviceFrames = 0;
		// Runs on every path that does not throw, so the device is back inside a scene for the
		// next frame.
		IDirect3DDevice.BeginScene(device);
		if (textureLoader != null)
			textureLoader.frame_rendered_event();
	}


	/**
	 * Does nothing; the presentation interval is fixed in createDirectXToolkit.
	 */
	@Override
	public void setVsync(boolean bool)
	{
		/* empty */
	}

	/**
	 * The base class releases first; then the three lights, the device and the Direct3D object are
	 * freed in that order and each handle is zeroed so a repeated call frees nothing twice.
	 */
	@Override
	void releaseDeviceResources()
	{
		super.releaseDeviceResources();
		if (directionalLightA != 0L)
		{
			D3DLIGHT.Destroy(directionalLightA);
			directionalLightA = 0L;
		}
		if (directionalLightB != 0L)
		{
			D3DLIGHT.Destroy(directionalLightB);
			directionalLightB = 0L;
		}
		if (pointLight != 0L)
		{
			D3DLIGHT.Destroy(pointLight);
			pointLight = 0L;
		}
		if (device != 0L)
		{
			IDirect3DDevice.Destroy(device);
			device = 0L;
		}
		if (direct3d != 0L)
		{
			IUnknown.Release(direct3d);
			direct3d = 0L;
		}
	}


	@Override
	public void finalize()
	{
		super.finalize();
	}


	@Override
	public FrameRenderBuffer createFrameRenderBuffer()
	{
		return new DirectXFrameBuffer(this);
	}


	/**
	 * Window surfaces made here pass false as the last argument, while createDirectXToolkit passes
	 * true for the canvas surface it creates.
	 */
	@Override
	RenderSurface createRenderSurface(Canvas canvas, int width, int height)
	{
		return new DirectXWindowSurface(this, canvas, width, height, false);
	}


	/**
	 * Picks first below 0.5 and second otherwise; fallback is not used. For example f = 0.3 gives
	 * first and f = 0.5 gives second.
	 */
	@Override
	public EnvironmentMap selectEnvironmentMap(EnvironmentMap first, EnvironmentMap second, float f, EnvironmentMap fallback)
	{
		return f < 0.5F ? first : second;
	}


	/**
	 * Adding a resource that is already tracked does nothing.
	 */
	void addNode(DeviceResource resource)
	{
		if (findResourceNode(resource) == null)
			resourceList.addLast(new ResourceNode(resource),(byte) 55);
	}


	/**
	 * Unlinks the resource's node if it has one; an untracked resource is ignored.
	 */
	void removeNode(DeviceResource resource)
	{
		ResourceNode resourceNode = findResourceNode(resource);
		if (resourceNode != null)
			resourceNode.unlink();
	}


	/**
	 * Copies the region of render target 0 into a new width-by-height surface with StretchRect,
	 * downloads it into the scratch buffer with a row pitch of width * 4 bytes and reads it as
	 * ints; for 100 by 50 that is 5000 ints and a 400-byte pitch.
	 */
	@Override
	public int[] readRenderTargetPixels(int x, int y, int width, int height)
	{
		int[] is = null;
		long renderTarget = IDirect3DDevice.GetRenderTarget(device, 0);
		long pSurface = IDirect3DDevice.CreateRenderTarget(device, width, height, 21, 0, 0, true);
		// If StretchRect fails the method returns null; both surfaces are released on either path.
		if (ResultCodes.succeeded(IDirect3DDevice.StretchRect(device, renderTarget, x, y, width, height, pSurface, 0, 0, width, height, 1)))
		{
			is = new int[width * height];
			IDirect3DSurface.Download(pSurface, 0, 0, width, height, width * 4, 16, scratchBufferAddress);
			scratchBuffer.clear();
			// The scratch buffer must hold at least width * height ints, or this get throws
			// BufferUnderflowException.
			scratchBuffer.asIntBuffer().get(is);
		}
		IUnknown.Release(renderTarget);
		IUnknown.Release(pSurface);
		return is;
	}


	@Override
	public void clearRenderTarget(int flags, int colour)
	{
		// Clears the targets selected by flags to colour, with depth 1.0 and stencil 0.
		IDirect3DDevice.Clear(device, flags, colour, 1.0F, 0);
	}

	/**
	 * Maps Priority.level 0 to 5 to a device primitive code, for example level 4 gives 2 and level
	 * 0 gives 6; any other level throws IllegalArgumentException.
	 */
	static int primitiveTypeCode(Priority priority)
	{
		switch (priority.level)
		{
		case 4:
			return 2;
		case 3:
			return 3;
		case 2:
			return 4;
		case 1:
			return 1;
		case 0:
			return 6;
		case 5:
			return 5;
		default:
			throw new IllegalArgumentException("");
		}
	}

	@Override
	void applyScissorRect()
	{
		// The rectangle is offset by the origin, so origin (10, 20) with scissor position (5, 5)
		// sets the rectangle at (15, 25).
		IDirect3DDevice.SetScissorRect(device, originX + scissorX, originY + scissorY, scissorWidth, scissorHeight);
	}

	@Override
	void setPixelShaderState()
	{
		// Sends scissorTestEnabled to render state 174.
		IDirect3DDevice.f(device, 174, scissorTestEnabled);
	}

	void setVertexShader(long vertexShaderHandle)
	{
		// Stored so applyTextureTransform can tell whether a vertex shader is active.
		this.vertexShaderHandle = vertexShaderHandle;
		IDirect3DDevice.SetVertexShader(device, vertexShaderHandle);
	}

	void setPixelShader(long pixelShaderHandle)
	{
		IDirect3DDevice.SetPixelShader(device, pixelShaderHandle);
	}

	@Override
	public void setTransforms(Matrix4f world, Matrix4f view, Matrix4f projection)
	{
		// Writes world, view and projection into transform slots 256, 2 and 3 in that order.
		IDirect3DDevice.SetTransform(device, 256, world.m);
		IDirect3DDevice.SetTransform(device, 2, view.m);
		IDirect3DDevice.SetTransform(device, 3, projection.m);
	}

	@Override
	public void getProjectionMatrix(Matrix4f matrix)
	{
		// Copies the correction matrix built in the constructor.
		matrix.set(projectionCorrection);
	}


	@Override
	void setColorWriteFlag()
	{
		IDirect3DDevice.f(device, 7, depthTestEnabled);
	}


	@Override
	void setAlphaBlendFlag()
	{
		// Render state 14 is written true only when depth writes are both enabled and allowed.
		IDirect3DDevice.f(device, 14, depthWriteEnabled && depthWriteAllowed);
	}


	@Override
	void setLightingFlag()
	{
		// Only in fixed-function mode; lighting is on when it is enabled and not suppressed.
		if (fixedFunc)
			IDirect3DDevice.f(device, 137, lightingEnabled && !lightingSuppressed);
	}


	/**
	 * Light A's diffuse is the sun colour times sunIntensity and light B's is the sun colour times
	 * minus sunBacklightIntensity; with intensity 0.8, backlight 0.2 and red 1 the red parts are
	 * 0.8 and -0.2, and with the sun disabled both are 0.
	 */
	@Override
	void updateLightDiffuse()
	{
		if (fixedFunc)
		{
			float f = sunEnabled ? sunIntensity : 0.0F;
			float backlight = sunEnabled ? -sunBacklightIntensity : 0.0F;
			D3DLIGHT.SetDiffuse(directionalLightA, f * sunRed, f * sunGreen, f * sunBlue, 0.0F);
			D3DLIGHT.SetDiffuse(directionalLightB, backlight * sunRed, backlight * sunGreen, backlight * sunBlue, 0.0F);
			lightsDirty = false;
		}
	}


	/**
	 * Each light points opposite to its stored vector, so a sunDirection of (0, 1, 0) becomes (0,
	 * -1, 0).
	 */
	@Override
	void updateLightDirection()
	{
		if (fixedFunc)
		{
			D3DLIGHT.SetDirection(directionalLightA, -sunDirection[0], -sunDirection[1], -sunDirection[2]);
			D3DLIGHT.SetDirection(directionalLightB, -backlightDirection[0], -backlightDirection[1], -backlightDirection[2]);
			lightsDirty = false;
		}
	}


	/**
	 * Recomputes diffuse colours, which clears lightsDirty, so the following applyLights always
	 * uploads in fixed-function mode.
	 */
	@Override
	void updateLights()
	{
		updateLightDiffuse();
		applyLights();
	}


	/**
	 * Slots 0 and 1 are disabled, rewritten and enabled again; nothing happens in programmable
	 * mode or while lightsDirty shows the data is already on the device.
	 */
	@Override
	void applyLights()
	{
		if (fixedFunc && !lightsDirty)
		{
			IDirect3DDevice.LightEnable(device, 0, false);
			IDirect3DDevice.LightEnable(device, 1, false);
			IDirect3DDevice.SetLight(device, 0, directionalLightA);
			IDirect3DDevice.SetLight(device, 1, directionalLightB);
			IDirect3DDevice.LightEnable(device, 0, true);
			IDirect3DDevice.LightEnable(device, 1, true);
			lightsDirty = true;
		}
	}


	@Override
	void applyCullMode(int flags)
	{
		// Bit 0x2 of flags selects value 2 for render state 8, otherwise 3; for example flags 3
		// gives 2 and flags 1 gives 3.
		int state = (flags & 0x2) != 0 ? 2 : 3;
		IDirect3DDevice.SetRenderState(device, 8, state);
	}


	/**
	 * True only when the display mode query succeeds and the device accepts the format code as
	 * resource type 3 on the current display format; textureFormatCode throws for unmapped
	 * combinations instead of returning false.
	 */
	@Override
	boolean supportsColorFormat(PixelFormat pixelFormat, DepthFormat depthFormat)
	{
		D3DDISPLAYMODE displayMode = new D3DDISPLAYMODE();
		if (ResultCodes.succeeded(IDirect3D.GetAdapterDisplayMode(direct3d, adapterOrdinal, displayMode)) && ResultCodes.succeeded(IDirect3D.CheckDeviceFormat(direct3d, adapterOrdinal, deviceType, displayMode.Format, 0, 3, textureFormatCode(pixelFormat, depthFormat))))
			return true;
		return false;
	}

	/**
	 * Same check as supportsColorFormat with resource type 4.
	 */
	@Override
	boolean supportsColorFormatB(PixelFormat pixelFormat, DepthFormat depthFormat)
	{
		D3DDISPLAYMODE displayMode = new D3DDISPLAYMODE();
		if (ResultCodes.succeeded(IDirect3D.GetAdapterDisplayMode(direct3d, adapterOrdinal, displayMode)) && ResultCodes.succeeded(IDirect3D.CheckDeviceFormat(direct3d, adapterOrdinal, deviceType, displayMode.Format, 0, 4, textureFormatCode(pixelFormat, depthFormat))))
			return true;
		return false;
	}

	@Override
	VersionXTexture2D createTexture2D(PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		return new DirectXTexture2D(this, pixelFormat, depthFormat, width, height);
	}

	/**
	 * Same table as textureOpCode: modeCode 0 to 4 gives 10, 7, 26, 2, 4, and any other code
	 * throws.
	 */
	static int modeCodeOf(ModeEnum modeEnum)
	{
		switch (modeEnum.modeCode)
		{
		case 4:
			return 4;
		case 3:
			return 2;
		case 2:
			return 26;
		case 1:
			return 7;
		case 0:
			return 10;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	VersionXTexture2D createTexture2DFloats(PixelFormat pixelFormat, int width, int height, boolean bool, float[] fs, int floatsOffset, int floatsLength)
	{
		return new DirectXTexture2D(this, pixelFormat, width, height, bool, fs, floatsOffset, floatsLength);
	}

	@Override
	VersionXTexture2D createTexture2DInts(int width, int height, boolean bool, int[] is, int intsOffset, int intsLength)
	{
		return new DirectXTexture2D(this, width, height, bool, is, intsOffset, intsLength);
	}

	@Override
	VersionXCubemapTexture createCubemap(int i, boolean bool, int[][] is)
	{
		return new DirectXCubemapTexture(this, i, bool, is);
	}

	@Override
	TextureSurface createTextureSurface(PixelFormat pixelFormat, int width, int height, int depth, boolean bool, byte[] data)
	{
		return new DirectXTextureSurface(this, pixelFormat, width, height, depth, bool, data);
	}

	/**
	 * Loads the named shader data from the "dx" group through the base class.
	 */
	byte[] loadDxShader(String shaderFileName)
	{
		return loadShaderData("dx",shaderFileName);
	}

	/**
	 * Only a bound unit is changed; after clearing, both ops are recomputed and fall back to code
	 * 1.
	 */
	@Override
	public void unbindTexture()
	{
		if (textureBound[activeTextureUnit])
		{
			textureBound[activeTextureUnit] = false;
			IDirect3DDevice.SetTexture(device, activeTextureUnit, 0L);
			applyTextureAlphaOp();
			applyTextureColorOp();
		}
	}

	/**
	 * Works on activeTextureUnit only and writes the unit's matrix to transform slot 16 plus the
	 * unit, so unit 1 uses slot 17.
	 */
	@Override
	void applyTextureTransform()
	{
		// With a vertex shader or MODE_1, stage state 24 is set to 0 and the cache updated, and no
		// matrix is written.
		if (vertexShaderHandle != 0L || textureMoveModes[activeTextureUnit] == MoveMode.MODE_1)
		{
			IDirect3DDevice.SetTextureStageState(device, activeTextureUnit, 24, 0);
			textureTransformCodes[activeTextureUnit] = 0;
		} else
		{
			// MODE_0 writes the projected form of the texture matrix; the other modes write the
			// plain form.
			if (textureMoveModes[activeTextureUnit] == MoveMode.MODE_0)
				IDirect3DDevice.SetTransform(device, 16 + activeTextureUnit, textureMatrices[activeTextureUnit].writeProjectedTextureMatrix(scratchMatrix));
			else
				IDirect3DDevice.SetTransform(device, 16 + activeTextureUnit, textureMatrices[activeTextureUnit].writeTextureMatrix(scratchMatrix));
			int i = textureTransformCode(textureMoveModes[activeTextureUnit]);
			// The stage state is written only when the code differs from the cached one.
			if (i != textureTransformCodes[activeTextureUnit])
			{
				IDirect3DDevice.SetTextureStageState(device, activeTextureUnit, 24, i);
				textureTransformCodes[activeTextureUnit] = i;
			}
		}
	}

	@Override
	void applyFogColor()
	{
		// Render state 15 follows alphaTestEnabled and render state 24 takes the low byte of
		// blendMode, so a blendMode of 0x1A3 writes 0xA3.
		IDirect3DDevice.f(device, 15, alphaTestEnabled);
		IDirect3DDevice.SetRenderState(device, 24, blendMode & 0xff);
		// With multisampling, alpha test plus a nonzero blendMode turns on the first supported of
		// SSAA, ATOC and A2M1 in that order; otherwise the one available is turned off.
		if (presentParams.MultiSampleType > 0)
			if (alphaTestEnabled && blendMode != 0)
			{
				if (supportsSSAA)
					IDirect3DDevice.SetRenderState(device, 181, fourCC('S', 'S', 'A', 'A'));
				else if (supportsAtoC)
					IDirect3DDevice.SetRenderState(device, 181, fourCC('A', 'T', 'O', 'C'));
				else if (supportsA2M1)
					IDirect3DDevice.SetRenderState(device, 154, fourCC('A', '2', 'M', '1'));
			} else if (supportsSSAA || supportsAtoC)
				IDirect3DDevice.SetRenderState(device, 181, 0);
			else if (supportsA2M1)
				IDirect3DDevice.a(device, 154, 1.0F);
	}

	@Override
	void applyTextureColorOp()
	{
		if (fixedFunc)
		{
			// A bound unit uses its colour mode's op code; an unbound unit uses 1.
			int i = textureBound[activeTextureUnit] ? textureOpCode(textureColorModes[activeTextureUnit]) : 1;
			IDirect3DDevice.SetTextureStageState(device, activeTextureUnit, 1, i);
		}
	}

	@Override
	void applyColorArg(int argument, ShadeKind shadeKind, boolean alphaReplicate, boolean complement)
	{
		if (fixedFunc)
		{
			int modifiers = 0;
			int i;
			// Argument 1 writes stage state 3, argument 2 writes 26 and any other value writes 2.
			switch (argument)
			{
			default:
				i = 2;
				break;
			case 1:
				i = 3;
				break;
			case 2:
				i = 26;
			}
			if (alphaReplicate)
				modifiers |= 0x20;
			if (complement)
				modifiers |= 0x10;
			// The modifier bits are ORed onto the argument code, so shade kind value 1 (code 3)
			// with complement gives 0x13.
			IDirect3DDevice.SetTextureStageState(device, activeTextureUnit, i, textureArgCode(shadeKind) | modifiers);
		}
	}

	@Override
	void applyAlphaArg(int argument, ShadeKind shadeKind, boolean complement)
	{
		if (fixedFunc)
		{
			int modifiers = 0;
			int i;
			// Argument 1 writes stage state 6, argument 2 writes 27 and any other value writes 5;
			// alpha arguments take only the complement modifier.
			switch (argument)
			{
			default:
				i = 5;
				break;
			case 1:
				i = 6;
				break;
			case 2:
				i = 27;
			}
			if (complement)
				modifiers |= 0x10;
			IDirect3DDevice.SetTextureStageState(device, activeTextureUnit, i, textureArgCode(shadeKind) | modifiers);
		}
	}

	@Override
	void applyAlphaTestRef()
	{
		// Only in fixed-function mode; textureFactor goes to render state 60.
		if (fixedFunc)
			IDirect3DDevice.SetRenderState(device, 60, textureFactor);
	}

	static int textureOpCode(ModeEnum modeEnum)
	{
		switch (modeEnum.modeCode)
		{
		case 4:
			return 4;
		case 3:
			return 2;
		case 2:
			return 26;
		case 1:
			return 7;
		case 0:
			return 10;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Maps ShadeKind.kindValue 0, 1, 2, 3 to 0, 3, 2, 1; any other value throws.
	 */
	static int textureArgCode(ShadeKind shadeKind)
	{
		switch (shadeKind.kindValue)
		{
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 2;
		case 3:
			return 1;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Binds the texture, then sets both wrap sampler states to 1 for units whose cache does not
	 * already show 1.
	 */
	void bindSampler2D(DirectXTextureSurface texture)
	{
		bindTexture(texture);
		if (!wrapUSet[activeTextureUnit])
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 1, 1);
			wrapUSet[activeTextureUnit] = true;
		}
		if (!wrapVSet[activeTextureUnit])
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 2, 1);
			wrapVSet[activeTextureUnit] = true;
		}
	}


	@Override
	void applyFogRange(int i)
	{
		// Writes the given value unchanged to render state 168.
		IDirect3DDevice.SetRenderState(device, 168, i);
	}


	@Override
	void setZEnableFlag()
	{
		IDirect3DDevice.f(device, 7, depthTestEnabled);
	}

	@Override
	void applyBlendFactors()
	{
		// blendFunction.id picks the pair written to render states 19 and 20; an id other than 0
		// to 3 leaves both unchanged.
		switch (blendFunction.id)
		{
		case 0:
			IDirect3DDevice.SetRenderState(device, 19, 2);
			IDirect3DDevice.SetRenderState(device, 20, 2);
			break;
		case 1:
			IDirect3DDevice.SetRenderState(device, 19, 5);
			IDirect3DDevice.SetRenderState(device, 20, 6);
			break;
		case 2:
			IDirect3DDevice.SetRenderState(device, 19, 9);
			IDirect3DDevice.SetRenderState(device, 20, 2);
			break;
		case 3:
			IDirect3DDevice.SetRenderState(device, 19, 2);
			IDirect3DDevice.SetRenderState(device, 20, 1);
			break;
		}
		// alphaBlendFunction 0 to 2 picks the pair for render states 207 and 208; other values
		// change nothing.
		switch (alphaBlendFunction)
		{
		case 0:
			IDirect3DDevice.SetRenderState(device, 207, 1);
			IDirect3DDevice.SetRenderState(device, 208, 1);
			break;
		case 1:
			IDirect3DDevice.SetRenderState(device, 207, 2);
			IDirect3DDevice.SetRenderState(device, 208, 1);
			break;
		case 2:
			IDirect3DDevice.SetRenderState(device, 207, 2);
			IDirect3DDevice.SetRenderState(device, 208, 2);
			break;
		}
	}


	@Override
	void setStencilFlag()
	{
		IDirect3DDevice.f(device, 27, alphaBlendEnabled);
	}


	/**
	 * Returns null when the data is not found; otherwise the bytes are parsed as a config and
	 * wrapped in a DirectXMoveModeTexture.
	 */
	@Override
	public MoveModeTexture loadTexture(String name) {
		byte[] data = loadDxShaderB(name);
		if (data == null) {
			return null;
		}
		ConfigHolder textureData = parseConfig(data);
		return new DirectXMoveModeTexture(this, textureData);
	}


	@Override
	void applyFogRange()
	{
		// fogEnd = farClip - fogOffset and fogStart = fogEnd - fogDepth, clamped to nearClip; far
		// 3000, offset 200, depth 1000 and near 50 give end 2800 and start 1800, while depth 3000
		// would give -200, clamped to 50.
		fogEnd = farClip - fogOffset;
		fogStart = fogEnd - fogDepth;
		if (fogStart < nearClip)
			fogStart = nearClip;
		// Fog start and end are stored in every mode but sent to the device only in fixed-function
		// mode.
		if (fixedFunc)
		{
			IDirect3DDevice.a(device, 36, fogStart);
			IDirect3DDevice.a(device, 37, fogEnd);
			IDirect3DDevice.SetRenderState(device, 34, fogColour);
		}
	}


	@Override
	void setScissorFlag(boolean bool)
	{
		IDirect3DDevice.f(device, 161, bool);
	}


	@Override
	IndexArrayBuffer createDepthBuffer(boolean bool)
	{
		// Builds a DirectXIndexBuffer, passing DEPTH_16 and the flag.
		return new DirectXIndexBuffer(this, DepthFormat.DEPTH_16, bool);
	}

	void bindSampler2DB(DirectXTextureSurface texture)
	{
		bindTexture(texture);
		if (!wrapUSet[activeTextureUnit])
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 1, 1);
			wrapUSet[activeTextureUnit] = true;
		}
		if (!wrapVSet[activeTextureUnit])
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 2, 1);
			wrapVSet[activeTextureUnit] = true;
		}
	}

	@Override
	public void setVertexBufferStream(int i, NativeArrayBuffer nativeArrayBuffer)
	{
		Direct3DVertexBuffer direct3dVertexBuffer = (Direct3DVertexBuffer) nativeArrayBuffer;
		// Binds the buffer to stream i at offset 0 with the buffer's own stride.
		IDirect3DDevice.SetStreamSource(device, i, direct3dVertexBuffer.buffer, 0, direct3dVertexBuffer.getStride());
	}


	@Override
	public void drawPrimitives(Priority priority, int startVertex, int primitiveCount)
	{
		// Constants are uploaded before the draw so it sees the current values.
		if (constants != null)
			constants.uploadConstants();
		IDirect3DDevice.DrawPrimitive(device, primitiveTypeCode(priority), startVertex, primitiveCount);
	}

	byte[] loadDxShaderB(String shaderFileName)
	{
		return loadShaderData("dx",shaderFileName);
	}


	@Override
	void setZEnableFlagC()
	{
		IDirect3DDevice.f(device, 7, depthTestEnabled);
	}


	/**
	 * Synchronized with the addRelease methods, so handles queued from another thread are not lost
	 * between the loop and the reset of the count; the array keeps its grown size.
	 */
	@Override
	public synchronized void releaseAll(int i)
	{
		for (int index = 0; index < releaseCount; index++)
			IUnknown.Release(releaseHandles[index]);
		releaseCount = 0;
		super.releaseAll(i);
	}

	static int textureFormatCode(PixelFormat pixelFormat, DepthFormat depthFormat)
	{
		// Bits 3 and 1 accept only RGBA, and bits 6 map by pixel format id, for example id 3 gives
		// 22; any other combination throws IllegalArgumentException.
		switch (depthFormat.bits)
		{
		case 3:
			if (pixelFormat == PixelFormat.RGBA)
				return 116;
			break;
		case 1:
			if (pixelFormat == PixelFormat.RGBA)
				return 113;
			break;
		case 6:
			switch (pixelFormat.id)
			{
			case 0:
				return 77;
			case 1:
				return CompressedFormats.DXT1;
			case 6:
				return CompressedFormats.DXT5;
			case 8:
				return 50;
			case 9:
				return 51;
			case 3:
				return 22;
			case 5:
				return 21;
			case 4:
				return 28;
			}
			break;
		}
		throw new IllegalArgumentException("");
	}

	/**
	 * DEPTH_16 gives 80 and DEPTH_24 gives 77, the same codes as the depthFormats table; any other
	 * format throws.
	 */
	static int depthStencilFormatCode(DepthFormat depthFormat)
	{
		if (depthFormat == DepthFormat.DEPTH_16)
			return 80;
		if (depthFormat == DepthFormat.DEPTH_24)
			return 77;
		throw new IllegalArgumentException("");
	}


	/**
	 * Rewrites every sampler and stage default after a Reset and sets each cache to match, for
	 * example wrapUSet true because wrap state 1 was just written with value 1.
	 */
	@Override
	void restoreDeviceState()
	{
		for (int i = 0; i < maxTextureUnits; i++)
		{
			IDirect3DDevice.SetSamplerState(device, i, 7, 2);
			IDirect3DDevice.SetSamplerState(device, i, 6, 2);
			IDirect3DDevice.SetSamplerState(device, i, 5, 2);
			IDirect3DDevice.SetSamplerState(device, i, 1, 1);
			IDirect3DDevice.SetSamplerState(device, i, 2, 1);
			instanceHolders[i] = InstanceHolder.INSTANCE;
			wrapUSet[i] = wrapVSet[i] = true;
			stageDirty[i] = false;
			textureTransformCodes[i] = 0;
		}
		IDirect3DDevice.SetTextureStageState(device, 0, 6, 1);
		IDirect3DDevice.SetRenderState(device, 9, 2);
		IDirect3DDevice.SetRenderState(device, 23, 4);
		IDirect3DDevice.SetRenderState(device, 25, 5);
		IDirect3DDevice.SetRenderState(device, 24, 0);
		IDirect3DDevice.SetRenderState(device, 22, 2);
		IDirect3DDevice.SetRenderState(device, 147, 1);
		IDirect3DDevice.SetRenderState(device, 145, 1);
		IDirect3DDevice.a(device, 38, 0.95F);
		IDirect3DDevice.SetRenderState(device, 35, 3);
		IDirect3DDevice.a(device, 154, 1.0F);
		// Lights A and B get type 3 and the point light struct gets type 1; the other light fields
		// are filled later by the update methods.
		D3DLIGHT.SetType(directionalLightA, 3);
		D3DLIGHT.SetType(directionalLightB, 3);
		D3DLIGHT.SetType(pointLight, 1);
		IDirect3DDevice.SetRenderState(device, 206, 1);
		// Clearing the flag makes the next applyLights upload both lights to the newly reset
		// device.
		lightsDirty = false;
		super.restoreDeviceState();
	}


	/**
	 * Point light i goes to device slot i + 2 because slots 0 and 1 hold the two directional
	 * lights; slots from pointLightCount up to maxPointLights - 1 are disabled.
	 */
	@Override
	void applyPointLights()
	{
		int i;
		for (i = 0; i < pointLightCount; i++)
		{
			PointLight light = pointLights[i];
			int lightIndex = i + 2;
			int colour = light.getColour();
			// Intensity scales each colour byte by intensity / 255, so colour 0xFF8000 at
			// intensity 255 gives diffuse (255, 128, 0).
			float f = (float) light.getIntensity(1516659139) / 255.0F;
			D3DLIGHT.SetPosition(pointLight, light.getX(), light.getY(), light.getZ());
			D3DLIGHT.SetDiffuse(pointLight, f * (float) (colour >> 16 & 0xff), f * (float) (colour >> 8 & 0xff), f * (float) (colour & 0xff), 0.0F);
			// Only the quadratic attenuation term is set, at 1 / radius squared, so a radius of
			// 512 gives 1 / 262144, and the range equals the radius.
			D3DLIGHT.SetAttenuation(pointLight, 0.0F, 0.0F, 1.0F / (light.getRadius() * light.getRadius()));
			D3DLIGHT.SetRange(pointLight, light.getRadius());
			IDirect3DDevice.SetLight(device, lightIndex, pointLight);
			IDirect3DDevice.LightEnable(device, lightIndex, true);
		}
		for (/**/; i < maxPointLights; i++)
			IDirect3DDevice.LightEnable(device, i + 2, false);
	}

	/**
	 * When the array is full its capacity doubles, so the 129th handle grows it from 128 to 256
	 * and keeps the first 128 entries.
	 */
	synchronized void addRelease(long l)
	{
		if (releaseCount == releaseCapacity)
		{
			releaseCapacity *= 2;
			long[] ls = new long[releaseCapacity];
			System.arraycopy(releaseHandles, 0, ls, 0, releaseCount);
			releaseHandles = ls;
		}
		releaseHandles[releaseCount] = l;
		releaseCount++;
	}


	@Override
	void applyCullModeB(int cullMode)
	{
		int cullstate = (cullMode & 0x2) != 0 ? 2 : 3;
		IDirect3DDevice.SetRenderState(device, 8, cullstate);
	}


	@Override
	public void createEventWait()
	{
		// Issues an event query and spins, yielding the thread, as long as IsSignaled returns 1;
		// the query is released whether or not Issue succeeded.
		long l = IDirect3DDevice.CreateEventQuery(device);
		if (ResultCodes.succeeded(IDirect3DEventQuery.Issue(l)))
		{
			while (IDirect3DEventQuery.IsSignaled(l) == 1)
				Thread.yield();
		}
		IUnknown.Release(l);
	}


	@Override
	void updateAmbientLight()
	{
		// Only light A gets the ambient term, the sun colour times ambientIntensity; lightsDirty
		// is cleared so the next applyLights uploads it.
		if (fixedFunc)
		{
			D3DLIGHT.SetAmbient(directionalLightA, sunRed * ambientIntensity, sunGreen * ambientIntensity, sunBlue * ambientIntensity, 0.0F);
			lightsDirty = false;
		}
	}

	/**
	 * The cast requires a DirectXTexture; in fixed-function mode the first bind on a unit
	 * recomputes both ops for the bound state.
	 */
	void bindTexture(VersionXTexture texture)
	{
		IDirect3DDevice.SetTexture(device, activeTextureUnit, ((DirectXTexture) texture).getHandle());
		if (fixedFunc && !textureBound[activeTextureUnit])
		{
			textureBound[activeTextureUnit] = true;
			applyTextureAlphaOp();
			applyTextureColorOp();
		}
	}


	@Override
	public void drawIndexedPrimitives(Priority priority, int baseVertexIndex, int minVertexIndex, int vertexCount, int startIndex)
	{
		if (constants != null)
			constants.uploadConstants();
		// The base vertex argument passed to the device is always 0; the remaining values go
		// through unchanged.
		IDirect3DDevice.DrawIndexedPrimitive(device, primitiveTypeCode(priority), 0, baseVertexIndex, minVertexIndex, vertexCount, startIndex);
	}

	@Override
	void setIndexBuffer(IndexArrayBuffer indexBuffer)
	{
		// The cast requires a DirectXIndexBuffer.
		IDirect3DDevice.SetIndices(device, ((DirectXIndexBuffer) indexBuffer).handle);
	}


	@Override
	public void setVertexBufferStreamB(int i, NativeArrayBuffer nativeArrayBuffer)
	{
		Direct3DVertexBuffer direct3dVertexBuffer = (Direct3DVertexBuffer) nativeArrayBuffer;
		IDirect3DDevice.SetStreamSource(device, i, direct3dVertexBuffer.buffer, 0, direct3dVertexBuffer.getStride());
	}

	@Override
	public RenderTarget createRenderTarget(int width, int height)
	{
		return new DirectXRenderTarget(this, DepthFormat.DEPTH_24, width, height);
	}


	@Override
	public boolean supportsPixelShader()
	{
		// Compares the low 16 bits of the caps version with 257, so 0x0200 passes and 0x0100
		// fails.
		if ((caps.PixelShaderVersion & 0xffff) >= 257)
			return true;
		return false;
	}

	void removeNodeForSurface(DeviceResource resource)
	{
		ResourceNode resourceNode = findResourceNode(resource);
		if (resourceNode != null)
			resourceNode.unlink();
	}

	@Override
	void applyTextureAlphaOp()
	{
		if (fixedFunc)
		{
			// A bound unit uses its alpha mode's op code; an unbound unit uses 1.
			int i = textureBound[activeTextureUnit] ? textureOpCode(textureAlphaModes[activeTextureUnit]) : 1;
			IDirect3DDevice.SetTextureStageState(device, activeTextureUnit, 4, i);
		}
	}

	@Override
	void setIndexBufferB(IndexArrayBuffer indexBuffer)
	{
		IDirect3DDevice.SetIndices(device, ((DirectXIndexBuffer) indexBuffer).handle);
	}

	@Override
	void setAlphaTestFlag()
	{
		// Render state 28 is true only when fog is enabled, allowed and fogDepth is not negative.
		if (fixedFunc)
			IDirect3DDevice.f(device, 28, fogEnabled && fogAllowed && fogDepth >= 0);
	}

	/**
	 * MoveMode.typeValue 0 gives 256, 2 to 4 pass through unchanged and 5 gives 1; any other
	 * value, including 1, gives 0.
	 */
	static int textureTransformCode(MoveMode moveMode)
	{
		switch (moveMode.typeValue)
		{
		case 0:
			return 256;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 1;
		}
		return 0;
	}

	@Override
	VertexDeclaration createVertexDeclaration(PackedLevels[] packedlevels)
	{
		return new DirectXVertexDeclaration(this, packedlevels);
	}

	void bindTextureB(DirectXTexture texture)
	{
		IDirect3DDevice.SetTexture(device, activeTextureUnit, texture.getHandle());
		if (fixedFunc && !textureBound[activeTextureUnit])
		{
			textureBound[activeTextureUnit] = true;
			applyTextureAlphaOp();
			applyTextureColorOp();
		}
	}

	static int wrapModeCodeB(MoveMode moveMode)
	{
		switch (moveMode.typeValue)
		{
		case 0:
			return 256;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 1;
		}
		return 0;
	}

	/**
	 * Runs the same unbind, release, reselect, Reset and rebuild sequence as restoreDevice, with
	 * the same results, including exiting when Reset fails.
	 */
	boolean restoreDeviceFromState()
	{
		int i = IDirect3DDevice.TestCooperativeLevel(device);
		// -2005530519 is D3DERR_DEVICENOTRESET
		if (i == 0 || i == -2005530519)
		{
			IDirect3DDevice.SetDepthStencilSurface(device, 0L);
			for (int target = 0; target < 4; target++)
				IDirect3DDevice.SetRenderTarget(device, target, 0L);
			for (int stream = 0; stream < 4; stream++)
				IDirect3DDevice.SetStreamSource(device, stream, 0L, 0, 0);
			for (int stage = 0; stage < 4; stage++)
				IDirect3DDevice.SetTexture(device, stage, 0L);
			IDirect3DDevice.SetIndices(device, 0L);
			onDeviceReleaseResources();

			presentParams.BackBufferWidth = 0;
			presentParams.BackBufferHeight = 0;
			if (chooseDisplayFormatC(adapterOrdinal, deviceType, direct3d, multiSampleCount, presentParams))
			{
				int result = IDirect3DDevice.Reset(device, presentParams);
				if (ResultCodes.succeeded(result))
				{
					onDeviceLost();
					restoreDeviceState();
					return true;
				}
				System.exit(0);
			}
			return false;
		}
		return false;
	}


	@Override
	void applyViewport()
	{
		// Skipped while no graphicsContext is set; otherwise the viewport is offset by the origin
		// like the scissor rectangle.
		if (graphicsContext != null)
			IDirect3DDevice.SetViewport(device, originX + viewportX, originY + viewportY, viewportWidth, viewportHeight, viewportMinZ, viewportMaxZ);
	}


	@Override
	public boolean supportsVertexShader()
	{
		// Same version test as supportsPixelShader, applied to the vertex shader version.
		if ((caps.VertexShaderVersion & 0xffff) >= 257)
			return true;
		return false;
	}

	/**
	 * Searches for the first back-buffer and depth format pair that passes every device check,
	 * starting at the requested multisample count and counting down, and writes the choice into
	 * presentParameters only when it succeeds.
	 */
	static boolean chooseDisplayFormat(int adapter, int deviceType, long direct3d, int multiSampleCount, D3DPRESENT_PARAMETERS presentParameters)
	{
		int depthStencilFormat = 0;
		int backBufferFormat = 0;
		int multiSampleType = 0;
		try
		{
			D3DDISPLAYMODE displayMode = new D3DDISPLAYMODE();
			// If the display mode query fails, nothing is written and the result is false.
			if (ResultCodes.failed(IDirect3D.GetAdapterDisplayMode(direct3d, adapter, displayMode)))
				return false;
			search: for (/**/; multiSampleCount >= 0; multiSampleCount--)
			{
				// Count 1 is skipped, so a request of 4 tries 4, 3, 2 and then 0; at 0 the
				// multisample checks are skipped.
				if (multiSampleCount != 1)
				{
					multiSampleType = 0 + multiSampleCount;
					for (int formatIndex = 0; formatIndex < backBufferFormats.length; formatIndex++)
					{
						// The back-buffer format must pass the device type check, the format check
						// and, when multisampling, the multisample check before any depth format
						// is tried.
						if (IDirect3D.CheckDeviceType(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], true) == 0 && IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 1, 1, backBufferFormats[formatIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, backBufferFormats[formatIndex], true, multiSampleType) == 0))
							for (int depthIndex = 0; depthIndex < depthFormats.length; depthIndex++)
							{
								// A depth format must be usable, must match the back-buffer format
								// and, when multisampling, must support the same multisample type.
								if (IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 2, 1, depthFormats[depthIndex]) == 0 && IDirect3D.CheckDepthStencilMatch(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], depthFormats[depthIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, depthFormats[depthIndex], true, multiSampleType) == 0))
								{
									backBufferFormat = backBufferFormats[formatIndex];
									depthStencilFormat = depthFormats[depthIndex];
									break search;
								}
							}
					}
				}
			}
			// If every count fails the loop ends with multiSampleCount at -1, so the method
			// returns false.
			if (multiSampleCount < 0 || backBufferFormat == 0 || depthStencilFormat == 0)
				return false;
			presentParameters.BackBufferFormat = backBufferFormat;
			presentParameters.AutoDepthStencilFormat = depthStencilFormat;
			presentParameters.MultiSampleType = multiSampleType;
			// Quality is always 0; only the type carries the chosen count.
			presentParameters.MultiSampleQuality = 0;
			boolean bool = true;
			return bool;
		} catch (Throwable throwable)
		{
			return false;
		}
	}

	/**
	 * Same search and results as chooseDisplayFormat.
	 */
	static boolean chooseDisplayFormatB(int adapter, int deviceType, long direct3d, int multiSampleCount, D3DPRESENT_PARAMETERS presentParameters)
	{
		int depthStencilFormat = 0;
		int backBufferFormat = 0;
		int multiSampleType = 0;
		try
		{
			D3DDISPLAYMODE displayMode = new D3DDISPLAYMODE();
			if (ResultCodes.failed(IDirect3D.GetAdapterDisplayMode(direct3d, adapter, displayMode)))
				return false;
			search: for (/**/; multiSampleCount >= 0; multiSampleCount--)
			{
				if (multiSampleCount != 1)
				{
					multiSampleType = 0 + multiSampleCount;
					for (int formatIndex = 0; formatIndex < backBufferFormats.length; formatIndex++)
					{
						if (IDirect3D.CheckDeviceType(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], true) == 0 && IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 1, 1, backBufferFormats[formatIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, backBufferFormats[formatIndex], true, multiSampleType) == 0))
							for (int depthIndex = 0; depthIndex < depthFormats.length; depthIndex++)
							{
								if (IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 2, 1, depthFormats[depthIndex]) == 0 && IDirect3D.CheckDepthStencilMatch(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], depthFormats[depthIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, depthFormats[depthIndex], true, multiSampleType) == 0))
								{
									backBufferFormat = backBufferFormats[formatIndex];
									depthStencilFormat = depthFormats[depthIndex];
									break search;
								}
							}
					}
				}
			}
			if (multiSampleCount < 0 || backBufferFormat == 0 || depthStencilFormat == 0)
				return false;
			presentParameters.BackBufferFormat = backBufferFormat;
			presentParameters.AutoDepthStencilFormat = depthStencilFormat;
			presentParameters.MultiSampleType = multiSampleType;
			presentParameters.MultiSampleQuality = 0;
			boolean bool = true;
			return bool;
		} catch (Throwable throwable)
		{
			return false;
		}
	}

	@Override
	DepthTexture createDepthTexture(PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height)
	{
		return new DirectXDepthTexture(this, pixelFormat, depthFormat, width, height);
	}

	static int depthFormatCodeB(DepthFormat depthFormat)
	{
		if (depthFormat == DepthFormat.DEPTH_16)
			return 80;
		if (depthFormat == DepthFormat.DEPTH_24)
			return 77;
		throw new IllegalArgumentException("");
	}

	static int depthFormatCodeC(DepthFormat depthFormat)
	{
		if (depthFormat == DepthFormat.DEPTH_16)
			return 80;
		if (depthFormat == DepthFormat.DEPTH_24)
			return 77;
		throw new IllegalArgumentException("");
	}

	/**
	 * Same search as chooseDisplayFormat; this is the variant that createDirectXToolkit and the
	 * reset methods call.
	 */
	static boolean chooseDisplayFormatC(int adapter, int deviceType, long direct3d, int multiSampleCount, D3DPRESENT_PARAMETERS presentParameters)
	{
		int depthStencilFormat = 0;
		int backBufferFormat = 0;
		int multiSampleType = 0;
		try
		{
			D3DDISPLAYMODE displayMode = new D3DDISPLAYMODE();
			if (ResultCodes.failed(IDirect3D.GetAdapterDisplayMode(direct3d, adapter, displayMode)))
				return false;
			search: for (/**/; multiSampleCount >= 0; multiSampleCount--)
			{
				if (multiSampleCount != 1)
				{
					multiSampleType = 0 + multiSampleCount;
					for (int formatIndex = 0; formatIndex < backBufferFormats.length; formatIndex++)
					{
						if (IDirect3D.CheckDeviceType(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], true) == 0 && IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 1, 1, backBufferFormats[formatIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, backBufferFormats[formatIndex], true, multiSampleType) == 0))
							for (int depthIndex = 0; depthIndex < depthFormats.length; depthIndex++)
							{
								if (IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 2, 1, depthFormats[depthIndex]) == 0 && IDirect3D.CheckDepthStencilMatch(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], depthFormats[depthIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, depthFormats[depthIndex], true, multiSampleType) == 0))
								{
									backBufferFormat = backBufferFormats[formatIndex];
									depthStencilFormat = depthFormats[depthIndex];
									break search;
								}
							}
					}
				}
			}
			if (multiSampleCount < 0 || backBufferFormat == 0 || depthStencilFormat == 0)
				return false;
			presentParameters.BackBufferFormat = backBufferFormat;
			presentParameters.AutoDepthStencilFormat = depthStencilFormat;
			presentParameters.MultiSampleType = multiSampleType;
			presentParameters.MultiSampleQuality = 0;
			boolean bool = true;
			return bool;
		} catch (Throwable throwable)
		{
			return false;
		}
	}

	/**
	 * Same as drawPrimitives: constants upload first, then the draw.
	 */
	@Override
	public void drawPrimitivesB(Priority priority, int startVertex, int primitiveCount)
	{
		if (constants != null)
			constants.uploadConstants();
		IDirect3DDevice.DrawPrimitive(device, primitiveTypeCode(priority), startVertex, primitiveCount);
	}


	/**
	 * Same as drawIndexedPrimitives.
	 */
	@Override
	public void drawIndexedPrimitivesB(Priority priority, int baseVertexIndex, int minVertexIndex, int vertexCount, int startIndex)
	{
		if (constants != null)
			constants.uploadConstants();
		IDirect3DDevice.DrawIndexedPrimitive(device, primitiveTypeCode(priority), 0, baseVertexIndex, minVertexIndex, vertexCount, startIndex);
	}

	@Override
	NativeArrayBuffer createVertexBuffer(boolean bool)
	{
		return new Direct3DVertexBuffer(this, bool);
	}


	/**
	 * Runs the same sequence as restoreDevice and returns the same results.
	 */
	boolean resetDevice()
	{
		int i = IDirect3DDevice.TestCooperativeLevel(device);
		// -2005530519 is D3DERR_DEVICENOTRESET
		if (i == 0 || i == -2005530519)
		{
			IDirect3DDevice.SetDepthStencilSurface(device, 0L);
			for (int target = 0; target < 4; target++)
				IDirect3DDevice.SetRenderTarget(device, target, 0L);
			for (int stream = 0; stream < 4; stream++)
				IDirect3DDevice.SetStreamSource(device, stream, 0L, 0, 0);
			for (int stage = 0; stage < 4; stage++)
				IDirect3DDevice.SetTexture(device, stage, 0L);
			IDirect3DDevice.SetIndices(device, 0L);
			onDeviceReleaseResources();

			presentParams.BackBufferWidth = 0;
			presentParams.BackBufferHeight = 0;
			if (chooseDisplayFormatC(adapterOrdinal, deviceType, direct3d, multiSampleCount, presentParams))
			{
				int result = IDirect3DDevice.Reset(device, presentParams);
				if (ResultCodes.succeeded(result))
				{
					onDeviceLost();
					restoreDeviceState();
					return true;
				}
				System.exit(0);
			}
			return false;
		}
		return false;
	}

	/**
	 * Same mapping as textureArgCode.
	 */
	static int textureArgCodeB(ShadeKind shadeKind)
	{
		switch (shadeKind.kindValue)
		{
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 2;
		case 3:
			return 1;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Same identity scan as findResourceNode.
	 */
	ResourceNode findResourceNodeB(DeviceResource resource)
	{
		for (Node node = resourceList.getFirst(-141359050); null != node; node = resourceList.getNext())
		{
			ResourceNode resourceNode = (ResourceNode) node;
			if (resourceNode.resource == resource)
				return resourceNode;
		}
		return null;
	}

	ResourceNode findResourceNodeC(DeviceResource resource)
	{
		for (Node node = resourceList.getFirst(-446998676); null != node; node = resourceList.getNext())
		{
			ResourceNode resourceNode = (ResourceNode) node;
			if (resourceNode.resource == resource)
				return resourceNode;
		}
		return null;
	}

	ResourceNode findResourceNodeD(DeviceResource resource)
	{
		for (Node node = resourceList.getFirst(-1483875511); null != node; node = resourceList.getNext())
		{
			ResourceNode resourceNode = (ResourceNode) node;
			if (resourceNode.resource == resource)
				return resourceNode;
		}
		return null;
	}

	void setPixelShaderState(long pixelShaderHandle)
	{
		IDirect3DDevice.SetPixelShader(device, pixelShaderHandle);
	}

	static int depthFormatCodeD(DepthFormat depthFormat)
	{
		if (depthFormat == DepthFormat.DEPTH_16)
			return 80;
		if (depthFormat == DepthFormat.DEPTH_24)
			return 77;
		throw new IllegalArgumentException("");
	}

	@Override
	VersionXTexture2D createTexture2DBytes(PixelFormat pixelFormat, int width, int height, boolean bool, byte[] bytes, int bytesOffset, int bytesLength)
	{
		return new DirectXTexture2D(this, pixelFormat, width, height, bool, bytes, bytesOffset, bytesLength);
	}

	void applyPixelShader(long pixelShaderHandle)
	{
		IDirect3DDevice.SetPixelShader(device, pixelShaderHandle);
	}

	/**
	 * Always returns -0.5.
	 */
	@Override
	public float getDepthBias()
	{
		return -0.5F;
	}


	@Override
	void setZEnableFlagB()
	{
		IDirect3DDevice.f(device, 7, depthTestEnabled);
	}

	@Override
	void applyBlendFactorsB()
	{
		switch (blendFunction.id)
		{
		case 0:
			IDirect3DDevice.SetRenderState(device, 19, 2);
			IDirect3DDevice.SetRenderState(device, 20, 2);
			break;
		case 1:
			IDirect3DDevice.SetRenderState(device, 19, 5);
			IDirect3DDevice.SetRenderState(device, 20, 6);
			break;
		case 2:
			IDirect3DDevice.SetRenderState(device, 19, 9);
			IDirect3DDevice.SetRenderState(device, 20, 2);
			break;
		case 3:
			IDirect3DDevice.SetRenderState(device, 19, 2);
			IDirect3DDevice.SetRenderState(device, 20, 1);
			break;
		}
		switch (alphaBlendFunction)
		{
		case 0:
			IDirect3DDevice.SetRenderState(device, 207, 1);
			IDirect3DDevice.SetRenderState(device, 208, 1);
			break;
		case 1:
			IDirect3DDevice.SetRenderState(device, 207, 2);
			IDirect3DDevice.SetRenderState(device, 208, 1);
			break;
		case 2:
			IDirect3DDevice.SetRenderState(device, 207, 2);
			IDirect3DDevice.SetRenderState(device, 208, 2);
			break;
		}
	}

	void applyTextureSampler(DirectXTexture texture)
	{
		IDirect3DDevice.SetTexture(device, activeTextureUnit, texture.getHandle());
		if (fixedFunc && !textureBound[activeTextureUnit])
		{
			textureBound[activeTextureUnit] = true;
			applyTextureAlphaOp();
			applyTextureColorOp();
		}
	}

	/**
	 * Binds the texture, then writes each wrap sampler state only when the texture's flag differs
	 * from the cache: true writes 1 and false writes 3.
	 */
	void applySamplerState(DirectXTexture2D texture)
	{
		bindTexture(texture);
		if (wrapUSet[activeTextureUnit] != texture.wrapU)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 1, texture.wrapU ? 1 : 3);
			wrapUSet[activeTextureUnit] = texture.wrapU;
		}
		if (wrapVSet[activeTextureUnit] != texture.wrapV)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 2, texture.wrapV ? 1 : 3);
			wrapVSet[activeTextureUnit] = texture.wrapV;
		}
	}

	/**
	 * Same as applySamplerState.
	 */
	void applySamplerStateB(DirectXTexture2D texture)
	{
		bindTexture(texture);
		if (wrapUSet[activeTextureUnit] != texture.wrapU)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 1, texture.wrapU ? 1 : 3);
			wrapUSet[activeTextureUnit] = texture.wrapU;
		}
		if (wrapVSet[activeTextureUnit] != texture.wrapV)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 2, texture.wrapV ? 1 : 3);
			wrapVSet[activeTextureUnit] = texture.wrapV;
		}
	}

	/**
	 * Same as applySamplerState.
	 */
	void applySamplerStateC(DirectXTexture2D texture)
	{
		bindTexture(texture);
		if (wrapUSet[activeTextureUnit] != texture.wrapU)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 1, texture.wrapU ? 1 : 3);
			wrapUSet[activeTextureUnit] = texture.wrapU;
		}
		if (wrapVSet[activeTextureUnit] != texture.wrapV)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 2, texture.wrapV ? 1 : 3);
			wrapVSet[activeTextureUnit] = texture.wrapV;
		}
	}

	static int textureArgCodeC(ShadeKind shadeKind)
	{
		switch (shadeKind.kindValue)
		{
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 2;
		case 3:
			return 1;
		default:
			throw new IllegalArgumentException();
		}
	}

	static int textureArgCodeD(ShadeKind shadeKind)
	{
		switch (shadeKind.kindValue)
		{
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 2;
		case 3:
			return 1;
		default:
			throw new IllegalArgumentException();
		}
	}

	static int textureArgCodeE(ShadeKind shadeKind)
	{
		switch (shadeKind.kindValue)
		{
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 2;
		case 3:
			return 1;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Same as setVertexShader: records the handle, then sets it on the device.
	 */
	void setVertexShaderState(long vertexShaderHandle)
	{
		this.vertexShaderHandle = vertexShaderHandle;
		IDirect3DDevice.SetVertexShader(device, vertexShaderHandle);
	}

	/**
	 * Same mapping as textureTransformCode.
	 */
	static int wrapModeCodeC(MoveMode moveMode)
	{
		switch (moveMode.typeValue)
		{
		case 0:
			return 256;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 1;
		}
		return 0;
	}

	/**
	 * Always uses adapter 0 and device type 1; each missing capability throws a RuntimeException
	 * with an empty message before any device is created.
	 */
	static Toolkit createDirectXToolkit(Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 fileStore, Integer multiSampleCount)
	{
		Object object = null;
		int adapter = 0;
		int deviceType = 1;
		long direct3d = IDirect3D.Direct3DCreate();
		D3DCAPS caps = new D3DCAPS();
		IDirect3D.GetDeviceCaps(direct3d, adapter, deviceType, caps);
		if ((caps.RasterCaps & 0x1000000) == 0)
			throw new RuntimeException("");
		if (caps.MaxSimultaneousTextures < 2)
			throw new RuntimeException("");
		if ((caps.TextureOpCaps & 0x2) == 0)
			throw new RuntimeException("");
		if ((caps.TextureOpCaps & 0x8) == 0)
			throw new RuntimeException("");
		if ((caps.TextureOpCaps & 0x40) == 0)
			throw new RuntimeException("");
		if ((caps.TextureOpCaps & 0x200) == 0)
			throw new RuntimeException("");
		if ((caps.TextureOpCaps & 0x2000000) == 0)
			throw new RuntimeException("");
		if ((caps.SrcBlendCaps & caps.DestBlendCaps & 0x10) == 0)
			throw new RuntimeException("");
		if ((caps.SrcBlendCaps & caps.DestBlendCaps & 0x20) == 0)
			throw new RuntimeException("");
		if ((caps.SrcBlendCaps & caps.DestBlendCaps & 0x2) == 0)
			throw new RuntimeException("");
		// A caps value of 0 passes, because the constructor substitutes 8, but exactly 1 is
		// rejected.
		if (caps.MaxActiveLights > 0 && caps.MaxActiveLights < 2)
			throw new RuntimeException("");
		if (caps.MaxStreams < 5)
			throw new RuntimeException("");
		// Windowed presentation with an automatic depth-stencil buffer and one back buffer sized
		// to the canvas; chooseDisplayFormatC then fills in the formats and multisample type.
		D3DPRESENT_PARAMETERS presentParams = new D3DPRESENT_PARAMETERS(canvas);
		presentParams.Windowed = true;
		presentParams.EnableAutoDepthStencil = true;
		presentParams.BackBufferWidth = canvas.getWidth();
		presentParams.BackBufferHeight = canvas.getHeight();
		presentParams.BackBufferCount = 1;
		presentParams.PresentationInterval = -2147483648;
		// multiSampleCount is unboxed here, so a null value throws NullPointerException.
		if (!chooseDisplayFormatC(adapter, deviceType, direct3d, multiSampleCount, presentParams))
			throw new RuntimeException("");
		int behaviorFlags = 0;
		if ((caps.DevCaps & 0x100000) != 0)
			behaviorFlags |= 0x10;
		long device = 0L;
		try
		{
			// Creates the device with the chosen flags plus 0x40; if this throws
			// CreateDeviceRuntimeException, the creation is retried once, and a second failure
			// propagates to the caller.
			device = IDirect3D.CreateDeviceContext(direct3d, adapter, deviceType, canvas, behaviorFlags | 0x40, presentParams);
		} catch (CreateDeviceRuntimeException exception)
		{
			// fall back to software vertex processing
			device = IDirect3D.CreateDeviceContext(direct3d, adapter, deviceType, canvas, behaviorFlags & ~0x100000 | 0x20, presentParams);
		}
		DirectXToolkit toolkit = new DirectXToolkit(adapter, deviceType, direct3d, device, presentParams, caps, materialLoader, textureLoader, fileStore, multiSampleCount);
		// A canvas without a surface gets its repaint disabled and a window surface sized to it;
		// the canvas is then made current and the toolkit initialised.
		if (!toolkit.surfaces.containsKey(canvas))
		{
			TextureBinding.disableCanvasRepaint(canvas);
			toolkit.addSurface(canvas, new DirectXWindowSurface(toolkit, canvas, canvas.getWidth(), canvas.getHeight(), true), 290049814);
		}
		toolkit.setSurface(canvas,(byte) 70);
		toolkit.initialise();
		return toolkit;
	}

	/**
	 * Same mapping as textureTransformCode.
	 */
	static int wrapModeCodeD(MoveMode moveMode)
	{
		switch (moveMode.typeValue)
		{
		case 0:
			return 256;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 1;
		}
		return 0;
	}

	/**
	 * Same as applySamplerState.
	 */
	void applySamplerStateD(DirectXTexture2D texture)
	{
		bindTexture(texture);
		if (wrapUSet[activeTextureUnit] != texture.wrapU)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 1, texture.wrapU ? 1 : 3);
			wrapUSet[activeTextureUnit] = texture.wrapU;
		}
		if (wrapVSet[activeTextureUnit] != texture.wrapV)
		{
			IDirect3DDevice.SetSamplerState(device, activeTextureUnit, 2, texture.wrapV ? 1 : 3);
			wrapVSet[activeTextureUnit] = texture.wrapV;
		}
	}


	/**
	 * Same as loadDxShader.
	 */
	byte[] loadDxShaderC(String shaderFileName)
	{
		return loadShaderData("dx",shaderFileName);
	}

	/**
	 * Same table as textureFormatCode, throwing for the same unmapped combinations.
	 */
	static int depthStencilFormatCodeB(PixelFormat pixelFormat, DepthFormat depthFormat)
	{
		switch (depthFormat.bits)
		{
		case 3:
			if (pixelFormat == PixelFormat.RGBA)
				return 116;
			break;
		case 1:
			if (pixelFormat == PixelFormat.RGBA)
				return 113;
			break;
		case 6:
			switch (pixelFormat.id)
			{
			case 0:
				return 77;
			case 1:
				return CompressedFormats.DXT1;
			case 6:
				return CompressedFormats.DXT5;
			case 8:
				return 50;
			case 9:
				return 51;
			case 3:
				return 22;
			case 5:
				return 21;
			case 4:
				return 28;
			}
			break;
		}
		throw new IllegalArgumentException("");
	}

	@Override
	void applyBlendFactorsUnused(int i)
	{
		// Same cull selection as applyCullMode: bit 0x2 writes 2 to render state 8, otherwise 3.
		int state = (i & 0x2) != 0 ? 2 : 3;
		IDirect3DDevice.SetRenderState(device, 8, state);
	}

	/**
	 * Does nothing.
	 */
	@Override
	void clearBlendBlank()
	{
		/* empty */
	}

	/**
	 * Same mapping as primitiveTypeCode.
	 */
	static int primitiveTypeCodeB(Priority priority)
	{
		switch (priority.level)
		{
		case 4:
			return 2;
		case 3:
			return 3;
		case 2:
			return 4;
		case 1:
			return 1;
		case 0:
			return 6;
		case 5:
			return 5;
		default:
			throw new IllegalArgumentException("");
		}
	}

	/**
	 * Same mapping as primitiveTypeCode.
	 */
	static int primitiveTypeCodeC(Priority priority)
	{
		switch (priority.level)
		{
		case 4:
			return 2;
		case 3:
			return 3;
		case 2:
			return 4;
		case 1:
			return 1;
		case 0:
			return 6;
		case 5:
			return 5;
		default:
			throw new IllegalArgumentException("");
		}
	}

	/**
	 * Same search and results as chooseDisplayFormat.
	 */
	static boolean chooseDisplayFormatD(int adapter, int deviceType, long direct3d, int multiSampleCount, D3DPRESENT_PARAMETERS presentParameters)
	{
		int depthStencilFormat = 0;
		int backBufferFormat = 0;
		int multiSampleType = 0;
		try
		{
			D3DDISPLAYMODE displayMode = new D3DDISPLAYMODE();
			if (ResultCodes.failed(IDirect3D.GetAdapterDisplayMode(direct3d, adapter, displayMode)))
				return false;
			search: for (/**/; multiSampleCount >= 0; multiSampleCount--)
			{
				if (multiSampleCount != 1)
				{
					multiSampleType = 0 + multiSampleCount;
					for (int formatIndex = 0; formatIndex < backBufferFormats.length; formatIndex++)
					{
						if (IDirect3D.CheckDeviceType(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], true) == 0 && IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 1, 1, backBufferFormats[formatIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, backBufferFormats[formatIndex], true, multiSampleType) == 0))
							for (int depthIndex = 0; depthIndex < depthFormats.length; depthIndex++)
							{
								if (IDirect3D.CheckDeviceFormat(direct3d, adapter, deviceType, displayMode.Format, 2, 1, depthFormats[depthIndex]) == 0 && IDirect3D.CheckDepthStencilMatch(direct3d, adapter, deviceType, displayMode.Format, backBufferFormats[formatIndex], depthFormats[depthIndex]) == 0 && (multiSampleCount == 0 || IDirect3D.CheckDeviceMultiSampleType(direct3d, adapter, deviceType, depthFormats[depthIndex], true, multiSampleType) == 0))
								{
									backBufferFormat = backBufferFormats[formatIndex];
									depthStencilFormat = depthFormats[depthIndex];
									break search;
								}
							}
					}
				}
			}
			if (multiSampleCount < 0 || backBufferFormat == 0 || depthStencilFormat == 0)
				return false;
			presentParameters.BackBufferFormat = backBufferFormat;
			presentParameters.AutoDepthStencilFormat = depthStencilFormat;
			presentParameters.MultiSampleType = multiSampleType;
			presentParameters.MultiSampleQuality = 0;
			boolean bool = true;
			return bool;
		} catch (Throwable throwable)
		{
			return false;
		}
	}

	/**
	 * Same growth and append as addRelease, under the same lock.
	 */
	synchronized void addReleaseB(long l)
	{
		if (releaseCount == releaseCapacity)
		{
			releaseCapacity *= 2;
			long[] ls = new long[releaseCapacity];
			System.arraycopy(releaseHandles, 0, ls, 0, releaseCount);
			releaseHandles = ls;
		}
		releaseHandles[releaseCount] = l;
		releaseCount++;
	}

	/**
	 * Same growth and append as addRelease, under the same lock.
	 */
	synchronized void addReleaseC(long l)
	{
		if (releaseCount == releaseCapacity)
		{
			releaseCapacity *= 2;
			long[] ls = new long[releaseCapacity];
			System.arraycopy(releaseHandles, 0, ls, 0, releaseCount);
			releaseHandles = ls;
		}
		releaseHandles[releaseCount] = l;
		releaseCount++;
	}

	/**
	 * Same state pairs as applyBlendFactors for both switches.
	 */
	@Override
	void applyBlendFactorsC()
	{
		switch (blendFunction.id)
		{
		case 0:
			IDirect3DDevice.SetRenderState(device, 19, 2);
			IDirect3DDevice.SetRenderState(device, 20, 2);
			break;
		case 1:
			IDirect3DDevice.SetRenderState(device, 19, 5);
			IDirect3DDevice.SetRenderState(device, 20, 6);
			break;
		case 2:
			IDirect3DDevice.SetRenderState(device, 19, 9);
			IDirect3DDevice.SetRenderState(device, 20, 2);
			break;
		case 3:
			IDirect3DDevice.SetRenderState(device, 19, 2);
			IDirect3DDevice.SetRenderState(device, 20, 1);
			break;
		}
		switch (alphaBlendFunction)
		{
		case 0:
			IDirect3DDevice.SetRenderState(device, 207, 1);
			IDirect3DDevice.SetRenderState(device, 208, 1);
			break;
		case 1:
			IDirect3DDevice.SetRenderState(device, 207, 2);
			IDirect3DDevice.SetRenderState(device, 208, 1);
			break;
		case 2:
			IDirect3DDevice.SetRenderState(device, 207, 2);
			IDirect3DDevice.SetRenderState(device, 208, 2);
			break;
		}
	}

	/**
	 * Same cull selection as applyCullMode.
	 */
	@Override
	void applyCullModeD(int i)
	{
		int state = (i & 0x2) != 0 ? 2 : 3;
		IDirect3DDevice.SetRenderState(device, 8, state);
	}
}
