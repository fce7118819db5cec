public class InterfaceResetter {

	public InterfaceResetter() {
	}

	static void reset() {
		throw new UnsupportedOperationException("not in the first commit: InterfaceResetter.reset");
	}
}
