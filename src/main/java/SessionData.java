// skeleton: generated from its callers; fill in every body marked unwritten.

public class SessionData {
	static SessionNode sessionNode;

	public SessionData() {
	}
}
