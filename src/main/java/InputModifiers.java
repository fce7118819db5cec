public class InputModifiers {

	public InputModifiers() {
	}

	static boolean isActive(byte p0) {
		throw new UnsupportedOperationException("not in the first commit: InputModifiers.isActive");
	}
}
