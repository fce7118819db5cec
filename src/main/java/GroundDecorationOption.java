// skeleton: generated from its callers; fill in every body marked unwritten.

public class GroundDecorationOption {

	public GroundDecorationOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: GroundDecorationOption.getValue");
	}
}
