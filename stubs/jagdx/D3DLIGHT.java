// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class D3DLIGHT {

	public D3DLIGHT() {
	}
}
