// skeleton: generated from its callers; fill in every body marked unwritten.

public class WaterPreference {

	public WaterPreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: WaterPreference.getValue");
	}
}
