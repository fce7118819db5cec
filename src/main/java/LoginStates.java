// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginStates {

	public LoginStates() {
	}

	static boolean isLoggedIn(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoginStates.isLoggedIn");
	}
}
