// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageDisplay {

	public MessageDisplay() {
	}

	static void show(String p0, boolean p1, int p2, int p3, Object p4, boolean p5, int p6) {
		throw new UnsupportedOperationException("unwritten: MessageDisplay.show");
	}
}
