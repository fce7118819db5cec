// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClickTargets {
	static Object clickTarget;

	public ClickTargets() {
	}
}
