/**
 * Its only method, initClient, throws UnsupportedOperationException every time it is called.
 */
public class ClientInitializer {

	public ClientInitializer() {
	}

	static void initClient() {
		throw new UnsupportedOperationException("not in the first commit: ClientInitializer.initClient");
	}
}
