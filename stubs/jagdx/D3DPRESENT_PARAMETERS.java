// skeleton: generated from its callers; fill in every body marked unwritten.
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

	public D3DPRESENT_PARAMETERS() {
	}

	public D3DPRESENT_PARAMETERS(java.awt.Canvas p0) {
		throw new UnsupportedOperationException("unwritten: D3DPRESENT_PARAMETERS.D3DPRESENT_PARAMETERS");
	}
}
