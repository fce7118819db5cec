// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSubMessage {
	String text;

	public NodeSubMessage() {
	}

	void register(byte p0) {
		throw new UnsupportedOperationException("unwritten: NodeSubMessage.register");
	}
}
