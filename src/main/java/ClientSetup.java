// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientSetup {

	public ClientSetup() {
	}

	static void initLayout(boolean p0) {
		throw new UnsupportedOperationException("unwritten: ClientSetup.initLayout");
	}
}
