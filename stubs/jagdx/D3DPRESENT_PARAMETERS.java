// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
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
	 * Present parameters for drawing into deviceWindow. No device is made here, so the window is
	 * not kept.
	 */
	public D3DPRESENT_PARAMETERS(java.awt.Canvas deviceWindow) {
	}
}
