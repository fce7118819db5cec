// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class D3DCAPS {
	public int DestBlendCaps;
	public int DevCaps;
	public int MaxActiveLights;
	public int MaxSimultaneousTextures;
	public int MaxStreams;
	public int PixelShaderVersion;
	public int RasterCaps;
	public int SrcBlendCaps;
	public int TextureCaps;
	public int TextureOpCaps;
	public int VertexShaderVersion;

	public D3DCAPS() {
	}
}
