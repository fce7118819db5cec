public class InputModifiers {

	public InputModifiers() {
	}

	static boolean isActive(byte unused) {
		throw new UnsupportedOperationException("not in the first commit: InputModifiers.isActive");
	}
}
