// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class D3DADAPTER_IDENTIFIER {
	public int Description;
	public int DriverVersion;
	public int VendorID;

	public D3DADAPTER_IDENTIFIER() {
	}
}
