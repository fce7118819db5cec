/**
 * Static holder of one untyped Object, shared without an instance.
 */
public class LoginResources {
	static Object cacheHolder;

	public LoginResources() {
	}
}
