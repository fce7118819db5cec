// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingLogin {

	public PendingLogin() {
	}

	static void start(int p0) {
		throw new UnsupportedOperationException("unwritten: PendingLogin.start");
	}
}
