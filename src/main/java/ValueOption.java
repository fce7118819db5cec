// skeleton: generated from its callers; fill in every body marked unwritten.

public class ValueOption {

	public ValueOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: ValueOption.getValue");
	}
}
