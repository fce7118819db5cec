// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

/**
 * The device's calls. Setters and draws take their work and draw nothing, calls that make or get
 * an object answer a new handle (a vertex buffer's with memory of its length), and calls with a
 * result code answer D3D_OK; on handle 0 (no device) they answer 0 and D3DERR_INVALIDCALL.
 */
public class IDirect3DDevice {

	public IDirect3DDevice() {
	}

	public static void BeginScene(long device) {
	}

	public static void Clear(long device, int flags, int colour, float depth, int stencil) {
	}

	public static long CreateAdditionalSwapChain(long device, jagdx.D3DPRESENT_PARAMETERS presentParameters) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateCubeTexture(long device, int edgeLength, int levels, int usage, int format, int pool) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateDepthStencilSurface(long device, int width, int height, int format, int multiSampleType, int multiSampleQuality, boolean discard) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateEventQuery(long device) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	/**
	 * Makes an index buffer of length bytes of indices in format (D3DFMT_INDEX16 or INDEX32).
	 */
	public static long CreateIndexBuffer(long device, int length, int usage, int format, int pool) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreatePixelShader(long device, byte[] function) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateRenderTarget(long device, int width, int height, int format, int multiSampleType, int multiSampleQuality, boolean lockable) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateTexture(long device, int width, int height, int levels, int usage, int format, int pool) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateVertexBuffer(long device, int length, int usage, int vertexFormat, int pool) {
		return device == 0L ? 0L : IDirect3DVertexBuffer.create(length);
	}

	/**
	 * Makes a vertex declaration from elements, four ints each: stream, byte offset, data type and
	 * usage.
	 */
	public static long CreateVertexDeclaration(long device, int[] elements) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateVertexShader(long device, byte[] function) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long CreateVolumeTexture(long device, int width, int height, int depth, int levels, int usage, int format, int pool) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static void Destroy(long device) {
	}

	public static void DrawIndexedPrimitive(long device, int primitiveType, int baseVertexIndex, int minVertexIndex, int vertexCount, int startIndex, int primitiveCount) {
	}

	public static void DrawPrimitive(long device, int primitiveType, int startVertex, int primitiveCount) {
	}

	public static void EndScene(long device) {
	}

	public static long GetDepthStencilSurface(long device) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long GetRenderTarget(long device, int index) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static long GetSwapChain(long device, int index) {
		return device == 0L ? 0L : IUnknown.newHandle();
	}

	public static void LightEnable(long device, int index, boolean enable) {
	}

	public static int Reset(long device, jagdx.D3DPRESENT_PARAMETERS presentParameters) {
		// Succeeds without looking at presentParameters or changing anything.
		return ResultCodes.on(device);
	}

	public static int SetDepthStencilSurface(long device, long surface) {
		return ResultCodes.on(device);
	}

	public static void SetIndices(long device, long indexBuffer) {
	}

	public static void SetLight(long device, int index, long light) {
	}

	public static void SetPixelShader(long device, long shader) {
	}

	public static void SetPixelShaderConstantF(long device, int startRegister, long constantData, int registerCount) {
	}

	public static void SetRenderState(long device, int state, int value) {
	}

	public static int SetRenderTarget(long device, int index, long surface) {
		return ResultCodes.on(device);
	}

	public static void SetSamplerState(long device, int sampler, int type, int value) {
	}

	public static void SetScissorRect(long device, int x, int y, int width, int height) {
	}

	public static void SetStreamSource(long device, int stream, long vertexBuffer, int offset, int stride) {
	}

	public static void SetTexture(long device, int stage, long texture) {
	}

	public static void SetTextureStageState(long device, int stage, int type, int value) {
	}

	public static void SetTransform(long device, int state, float[] matrix) {
	}

	public static void SetVertexDeclaration(long device, long declaration) {
	}

	public static void SetVertexShader(long device, long shader) {
	}

	public static void SetVertexShaderConstantF(long device, int startRegister, long constantData, int registerCount) {
	}

	public static void SetViewport(long device, int x, int y, int width, int height, float minZ, float maxZ) {
	}

	public static int StretchRect(long device, long sourceSurface, int sourceX, int sourceY, int sourceWidth, int sourceHeight, long destSurface, int destX, int destY, int destWidth, int destHeight, int filter) {
		return ResultCodes.on(device);
	}

	public static int TestCooperativeLevel(long device) {
		// Always D3D_OK for a device, never D3DERR_DEVICELOST or D3DERR_DEVICENOTRESET as Direct3D
		// can answer, so a device is never lost here.
		return ResultCodes.on(device);
	}

	/**
	 * SetRenderState for a state that holds a float.
	 */
	public static void a(long device, int state, float value) {
	}

	/**
	 * SetRenderState for a state that holds a flag.
	 */
	public static void f(long device, int state, Object enabled) {
	}
}
