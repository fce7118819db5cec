// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceResetter {

	public InterfaceResetter() {
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: InterfaceResetter.reset");
	}
}
