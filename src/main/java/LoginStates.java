public class LoginStates {

	public LoginStates() {
	}

	static boolean isLoggedIn(int state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LoginStates.isLoggedIn");
	}
}
