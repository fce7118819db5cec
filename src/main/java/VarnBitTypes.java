// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarnBitTypes {

	public VarnBitTypes() {
	}

	VarnBitType get(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: VarnBitTypes.get");
	}
}
