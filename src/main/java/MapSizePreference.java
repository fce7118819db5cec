// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapSizePreference {

	public MapSizePreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: MapSizePreference.getValue");
	}
}
