// skeleton: generated from its callers; fill in every body marked unwritten.

public class SessionHolder {
	static Session session;

	public SessionHolder() {
	}
}
