// skeleton: generated from its callers; fill in every body marked unwritten.

public class Option {

	public Option() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: Option.getValue");
	}
}
