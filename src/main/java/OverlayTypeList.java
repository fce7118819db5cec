// skeleton: generated from its callers; fill in every body marked unwritten.

public class OverlayTypeList {

	public OverlayTypeList() {
	}

	void clearOverlayCache() {
		throw new UnsupportedOperationException("unwritten: OverlayTypeList.clearOverlayCache");
	}
}
