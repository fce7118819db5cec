// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputModifiers {

	public InputModifiers() {
	}

	static boolean isActive(byte p0) {
		throw new UnsupportedOperationException("unwritten: InputModifiers.isActive");
	}
}
