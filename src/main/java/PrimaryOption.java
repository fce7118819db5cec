// skeleton: generated from its callers; fill in every body marked unwritten.

public class PrimaryOption {

	public PrimaryOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: PrimaryOption.getValue");
	}
}
