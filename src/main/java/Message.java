// skeleton: generated from its callers; fill in every body marked unwritten.

public class Message {

	public Message() {
	}

	int get(int p0) {
		throw new UnsupportedOperationException("unwritten: Message.get");
	}
}
