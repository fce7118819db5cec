// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapLoadingOption {

	public MapLoadingOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: MapLoadingOption.getValue");
	}
}
