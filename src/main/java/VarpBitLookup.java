// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarpBitLookup {
	static VarpBitTypeList varpBitTypeList;

	public VarpBitLookup() {
	}
}
