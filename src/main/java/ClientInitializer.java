// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientInitializer {

	public ClientInitializer() {
	}

	static void initClient() {
		throw new UnsupportedOperationException("unwritten: ClientInitializer.initClient");
	}
}
