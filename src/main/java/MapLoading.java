// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapLoading {

	public MapLoading() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: MapLoading.getValue");
	}
}
