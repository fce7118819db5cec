/**
 * Holds one static field, clickTarget, an untyped Object that starts out null.
 */
public class ClickTargets {
	static Object clickTarget;

	public ClickTargets() {
	}
}
