// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentRegistry {
	static int focusedComponent;

	public ComponentRegistry() {
	}

	static void removeComponent(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentRegistry.removeComponent");
	}
}
