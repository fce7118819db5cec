// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientReset {

	public ClientReset() {
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: ClientReset.reset");
	}
}
