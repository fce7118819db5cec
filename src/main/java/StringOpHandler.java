public class StringOpHandler {

	public StringOpHandler() {
	}

	static void handle(String p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: StringOpHandler.handle");
	}
}
