/**
 * Holds the client's one Session, which SessionManager.resetSession sets back to null.
 */
public class SessionHolder {
	static Session session;

	public SessionHolder() {
	}
}
