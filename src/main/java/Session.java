/**
 * A type with no state and only a public no-argument constructor; SessionHolder keeps one.
 */
public class Session {

	public Session() {
	}
}
