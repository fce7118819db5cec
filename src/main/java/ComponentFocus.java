/**
 * Keeps one static component reference shared across the program; instances hold nothing.
 */
public class ComponentFocus {
	static Component activeComponent;

	public ComponentFocus() {
	}
}
