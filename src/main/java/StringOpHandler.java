// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringOpHandler {

	public StringOpHandler() {
	}

	static void handle(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StringOpHandler.handle");
	}
}
