// skeleton: generated from its callers; fill in every body marked unwritten.

public class MELTypeList {

	public MELTypeList() {
	}

	void clearMelCache() {
		throw new UnsupportedOperationException("unwritten: MELTypeList.clearMelCache");
	}

	MELType getMelType(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MELTypeList.getMelType");
	}

	void setCacheSizes(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MELTypeList.setCacheSizes");
	}
}
