// skeleton: generated from its callers; fill in every body marked unwritten.

public class SessionManager {

	public SessionManager() {
	}

	static void logout(boolean p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: SessionManager.logout");
	}

	static void resetSession() {
		throw new UnsupportedOperationException("unwritten: SessionManager.resetSession");
	}
}
