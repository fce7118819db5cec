// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginCache {
	static Object cache;

	public LoginCache() {
	}
}
