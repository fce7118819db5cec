// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarnTypes {

	public VarnTypes() {
	}

	VarnType get(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VarnTypes.get");
	}
}
