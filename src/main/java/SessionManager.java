public class SessionManager {

	public SessionManager() {
	}

	/** Drops the session the client holds (SessionHolder.session). */
	static void resetSession() {
		SessionHolder.session = null;
	}
}
