// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DDevice {

	public IDirect3DDevice() {
	}

	public static void BeginScene(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.BeginScene");
	}

	public static void Clear(long p0, int p1, int p2, float p3, int p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.Clear");
	}

	public int Create() {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.Create");
	}

	public static int CreateAdditionalSwapChain(long p0, jagdx.D3DPRESENT_PARAMETERS p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreateAdditionalSwapChain");
	}

	public static int CreateDepthStencilSurface(long p0, int p1, int p2, int p3, int p4, int p5, boolean p6) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreateDepthStencilSurface");
	}

	public static int CreateEventQuery(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreateEventQuery");
	}

	public static int CreatePixelShader(long p0, byte[] p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreatePixelShader");
	}

	public static int CreateRenderTarget(long p0, int p1, int p2, int p3, int p4, int p5, boolean p6) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreateRenderTarget");
	}

	public static int CreateVertexBuffer(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreateVertexBuffer");
	}

	public static int CreateVertexShader(long p0, byte[] p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.CreateVertexShader");
	}

	public static void Destroy(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.Destroy");
	}

	public static void DrawIndexedPrimitive(long p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.DrawIndexedPrimitive");
	}

	public static void DrawPrimitive(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.DrawPrimitive");
	}

	public static void EndScene(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.EndScene");
	}

	public static int GetDepthStencilSurface(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.GetDepthStencilSurface");
	}

	public static int GetRenderTarget(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.GetRenderTarget");
	}

	public static int GetSwapChain(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.GetSwapChain");
	}

	public static void LightEnable(long p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.LightEnable");
	}

	public static int Reset(long p0, jagdx.D3DPRESENT_PARAMETERS p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.Reset");
	}

	public void SetAmbient(long p0, int p1, int p2, int p3, float p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetAmbient");
	}

	public void SetAttenuation(long p0, float p1, float p2, float p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetAttenuation");
	}

	public static int SetDepthStencilSurface(long p0, long p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetDepthStencilSurface");
	}

	public void SetDiffuse(long p0, float p1, float p2, float p3, float p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetDiffuse");
	}

	public void SetDirection(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetDirection");
	}

	public static void SetIndices(long p0, long p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetIndices");
	}

	public static void SetLight(long p0, int p1, long p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetLight");
	}

	public static void SetPixelShader(long p0, long p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetPixelShader");
	}

	public static void SetPixelShaderConstantF(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetPixelShaderConstantF");
	}

	public void SetPosition(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetPosition");
	}

	public void SetRange(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetRange");
	}

	public static void SetRenderState(long p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetRenderState");
	}

	public static int SetRenderTarget(long p0, int p1, long p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetRenderTarget");
	}

	public static void SetSamplerState(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetSamplerState");
	}

	public static void SetScissorRect(long p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetScissorRect");
	}

	public static void SetStreamSource(long p0, int p1, long p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetStreamSource");
	}

	public static void SetTexture(long p0, int p1, long p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetTexture");
	}

	public static void SetTextureStageState(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetTextureStageState");
	}

	public static void SetTransform(long p0, int p1, Object p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetTransform");
	}

	public void SetType(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetType");
	}

	public static void SetVertexDeclaration(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetVertexDeclaration");
	}

	public static void SetVertexShader(long p0, long p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetVertexShader");
	}

	public static void SetVertexShaderConstantF(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetVertexShaderConstantF");
	}

	public static void SetViewport(long p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.SetViewport");
	}

	public static int StretchRect(long p0, long p1, int p2, int p3, int p4, int p5, long p6, int p7, int p8, int p9, int p10, int p11) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.StretchRect");
	}

	public static int TestCooperativeLevel(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.TestCooperativeLevel");
	}

	public static void a(long p0, int p1, float p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.a");
	}

	public static void f(long p0, int p1, Object p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DDevice.f");
	}
}
