// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

/**
 * The device's calls. No device is made here, so this face only takes calls: setters and draws do
 * nothing, calls that make or get an object answer a 0 handle, and calls with a result code answer
 * ResultCodes.INVALID_CALL.
 */
public class IDirect3DDevice {

	public IDirect3DDevice() {
	}

	public static void BeginScene(long device) {
	}

	public static void Clear(long device, int flags, int colour, float depth, int stencil) {
	}

	public static long CreateAdditionalSwapChain(long device, jagdx.D3DPRESENT_PARAMETERS presentParameters) {
		return 0L;
	}

	public static long CreateCubeTexture(long device, int edgeLength, int levels, int usage, int format, int pool) {
		return 0L;
	}

	public static long CreateDepthStencilSurface(long device, int width, int height, int format, int multiSampleType, int multiSampleQuality, boolean discard) {
		return 0L;
	}

	public static long CreateEventQuery(long device) {
		return 0L;
	}

	public static long CreatePixelShader(long device, byte[] function) {
		return 0L;
	}

	public static long CreateRenderTarget(long device, int width, int height, int format, int multiSampleType, int multiSampleQuality, boolean lockable) {
		return 0L;
	}

	public static long CreateTexture(long device, int width, int height, int levels, int usage, int format, int pool) {
		return 0L;
	}

	public static long CreateVertexBuffer(long device, int length, int usage, int vertexFormat, int pool) {
		return 0L;
	}

	/**
	 * Makes a vertex declaration from elements, four ints each: stream, byte offset, data type and
	 * usage.
	 */
	public static long CreateVertexDeclaration(long device, int[] elements) {
		return 0L;
	}

	public static long CreateVertexShader(long device, byte[] function) {
		return 0L;
	}

	public static long CreateVolumeTexture(long device, int width, int height, int depth, int levels, int usage, int format, int pool) {
		return 0L;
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
		return 0L;
	}

	public static long GetRenderTarget(long device, int index) {
		return 0L;
	}

	public static long GetSwapChain(long device, int index) {
		return 0L;
	}

	public static void LightEnable(long device, int index, boolean enable) {
	}

	public static int Reset(long device, jagdx.D3DPRESENT_PARAMETERS presentParameters) {
		return ResultCodes.INVALID_CALL;
	}

	public static int SetDepthStencilSurface(long device, long surface) {
		return ResultCodes.INVALID_CALL;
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
		return ResultCodes.INVALID_CALL;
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
		return ResultCodes.INVALID_CALL;
	}

	public static int TestCooperativeLevel(long device) {
		return ResultCodes.INVALID_CALL;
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
