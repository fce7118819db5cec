// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShadowPreference {

	public ShadowPreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: ShadowPreference.getValue");
	}
}
