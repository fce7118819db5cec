// skeleton: generated from its callers; fill in every body marked unwritten.

public class Option {

	public Option() {
	}

	int getDefaultValue() {
		throw new UnsupportedOperationException("unwritten: Option.getDefaultValue");
	}

	int getSupport(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Option.getSupport");
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: Option.getValue");
	}

	int getValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Option.getValue");
	}

	boolean isActive() {
		throw new UnsupportedOperationException("unwritten: Option.isActive");
	}

	boolean isEnabled() {
		throw new UnsupportedOperationException("unwritten: Option.isEnabled");
	}
}
