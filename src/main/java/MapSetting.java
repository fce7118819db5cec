// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapSetting {

	public MapSetting() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: MapSetting.getValue");
	}
}
