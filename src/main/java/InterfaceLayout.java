// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceLayout {

	public InterfaceLayout() {
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: InterfaceLayout.reset");
	}
}
