// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginState {

	public LoginState() {
	}

	static boolean hasPendingLogin() {
		throw new UnsupportedOperationException("unwritten: LoginState.hasPendingLogin");
	}
}
