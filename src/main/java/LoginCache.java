/**
 * Static holder of one untyped Object, shared without an instance.
 */
public class LoginCache {
	static Object cache;

	public LoginCache() {
	}
}
