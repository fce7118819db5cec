// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToggleOption {

	public ToggleOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: ToggleOption.getValue");
	}

	boolean isEnabled() {
		throw new UnsupportedOperationException("unwritten: ToggleOption.isEnabled");
	}

	boolean isEnabled(int p0) {
		throw new UnsupportedOperationException("unwritten: ToggleOption.isEnabled");
	}
}
