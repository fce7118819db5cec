/**
 * Holds a single static int, step, shared across the program; it has no behaviour.
 */
public class LoginStatus {
	static int step;

	public LoginStatus() {
	}
}
