// skeleton: generated from its callers; fill in every body marked unwritten.

public class WindowMode {

	public WindowMode() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: WindowMode.getValue");
	}
}
