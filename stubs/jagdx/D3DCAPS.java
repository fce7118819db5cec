// skeleton: generated from its callers; fill in every body marked unwritten.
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
