// skeleton: generated from its callers; fill in every body marked unwritten.

public class DisplayOption {

	public DisplayOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: DisplayOption.getValue");
	}
}
