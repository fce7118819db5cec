// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotsTypeList {

	public SpotsTypeList() {
	}

	void clearSpotCache() {
		throw new UnsupportedOperationException("unwritten: SpotsTypeList.clearSpotCache");
	}

	SpotType get(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpotsTypeList.get");
	}

	SpotType getSpotType(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpotsTypeList.getSpotType");
	}

	SpotType list(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpotsTypeList.list");
	}

	void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: SpotsTypeList.setRenderFlags");
	}
}
