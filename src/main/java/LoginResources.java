// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginResources {
	static Object cacheHolder;

	public LoginResources() {
	}
}
