// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToggleNode extends Node {
	boolean enabled;
	Target target;

	public ToggleNode() {
	}
}
