// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class D3DDISPLAYMODE {
	public int Format;

	public D3DDISPLAYMODE() {
	}
}
