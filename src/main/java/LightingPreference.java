// skeleton: generated from its callers; fill in every body marked unwritten.

public class LightingPreference {

	public LightingPreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: LightingPreference.getValue");
	}
}
