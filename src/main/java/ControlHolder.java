// skeleton: generated from its callers; fill in every body marked unwritten.

public class ControlHolder {
	static Controls controls;

	public ControlHolder() {
	}
}
