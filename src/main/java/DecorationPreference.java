// skeleton: generated from its callers; fill in every body marked unwritten.

public class DecorationPreference {

	public DecorationPreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: DecorationPreference.getValue");
	}
}
