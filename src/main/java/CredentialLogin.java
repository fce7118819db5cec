// skeleton: generated from its callers; fill in every body marked unwritten.

public class CredentialLogin {

	public CredentialLogin() {
	}

	static void start(String p0, String p1) {
		throw new UnsupportedOperationException("unwritten: CredentialLogin.start");
	}
}
