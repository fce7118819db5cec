/**
 * Its one method, handle, throws UnsupportedOperationException on every call, whatever text it is
 * given.
 */
public class StringOpHandler {

	public StringOpHandler() {
	}

	static void handle(String text, int unused) {
		throw new UnsupportedOperationException("not in the first commit: StringOpHandler.handle");
	}
}
