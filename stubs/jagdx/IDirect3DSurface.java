// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class IDirect3DSurface {

	public IDirect3DSurface() {
	}

	public static void Download(long p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: IDirect3DSurface.Download");
	}
}
