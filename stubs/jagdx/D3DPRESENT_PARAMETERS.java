// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

public class D3DPRESENT_PARAMETERS {
	public int AutoDepthStencilFormat;
	public int BackBufferCount;
	public int BackBufferFormat;
	public int BackBufferHeight;
	public int BackBufferWidth;
	public boolean EnableAutoDepthStencil;
	public int MultiSampleQuality;
	public int MultiSampleType;
	public int PresentationInterval;
	public boolean Windowed;

	/**
	 * Present parameters for drawing into deviceWindow. Nothing is drawn into it here, so the
	 * window is not kept.
	 */
	public D3DPRESENT_PARAMETERS(java.awt.Canvas deviceWindow) {
	}
}
