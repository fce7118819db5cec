// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class IDirect3DSwapChain {

	public IDirect3DSwapChain() {
	}

	public static int GetBackBuffer(long p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3DSwapChain.GetBackBuffer");
	}

	public static int Present(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IDirect3DSwapChain.Present");
	}
}
