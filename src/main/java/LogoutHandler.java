// skeleton: generated from its callers; fill in every body marked unwritten.

public class LogoutHandler {

	public LogoutHandler() {
	}

	static ServerProt[] getServerProts() {
		throw new UnsupportedOperationException("unwritten: LogoutHandler.getServerProts");
	}

	static void logout(boolean p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: LogoutHandler.logout");
	}
}
