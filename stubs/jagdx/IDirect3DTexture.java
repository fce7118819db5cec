// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class IDirect3DTexture {

	public IDirect3DTexture() {
	}

	public static int GetSurfaceLevel(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DTexture.GetSurfaceLevel");
	}
}
