// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentFocus {
	static Component activeComponent;

	public ComponentFocus() {
	}
}
