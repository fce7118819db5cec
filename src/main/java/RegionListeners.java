// skeleton: generated from its callers; fill in every body marked unwritten.

public class RegionListeners {

	public RegionListeners() {
	}

	void setRegion(GameRegion p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: RegionListeners.setRegion");
	}
}
