// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginStatus {
	static int step;

	public LoginStatus() {
	}
}
