// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginAttemptTracker {
	static int value;

	public LoginAttemptTracker() {
	}
}
