// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceReset {

	public InterfaceReset() {
	}

	static void reset(boolean p0) {
		throw new UnsupportedOperationException("unwritten: InterfaceReset.reset");
	}
}
