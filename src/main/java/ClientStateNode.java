// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientStateNode {

	public ClientStateNode() {
	}

	static void resetConnectionState() {
		throw new UnsupportedOperationException("unwritten: ClientStateNode.resetConnectionState");
	}
}
