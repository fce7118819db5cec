// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceControl {

	public InterfaceControl() {
	}

	static void close(int p0) {
		throw new UnsupportedOperationException("unwritten: InterfaceControl.close");
	}
}
