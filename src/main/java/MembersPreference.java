// skeleton: generated from its callers; fill in every body marked unwritten.

public class MembersPreference {

	public MembersPreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: MembersPreference.getValue");
	}
}
