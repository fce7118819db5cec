// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientCleaner {

	public ClientCleaner() {
	}

	static void clearTransients() {
		throw new UnsupportedOperationException("unwritten: ClientCleaner.clearTransients");
	}
}
