/**
 * Holds a static show method that takes a message string, two flags, two ints and an object.
 */
public class MessageDisplay {

	public MessageDisplay() {
	}

	static void show(String message, boolean flag, int first, int second, Object extra, boolean secondFlag, int unused) {
		throw new UnsupportedOperationException("not in the first commit: MessageDisplay.show");
	}
}
