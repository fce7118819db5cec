/**
 * A Node that pairs an enabled flag with the Target it switches.
 */
public class ToggleNode extends Node {
	boolean enabled;
	Target target;

	public ToggleNode() {
	}
}
