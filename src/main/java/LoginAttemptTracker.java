/**
 * Static holder of one shared int; instances keep no state.
 */
public class LoginAttemptTracker {
	static int value;

	public LoginAttemptTracker() {
	}
}
