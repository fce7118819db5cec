// skeleton: generated from its callers; fill in every body marked unwritten.

public class AutoModeStateOption {

	public AutoModeStateOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: AutoModeStateOption.getValue");
	}
}
