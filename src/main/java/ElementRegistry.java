// skeleton: generated from its callers; fill in every body marked unwritten.

public class ElementRegistry {
	static NodeDeque elements;

	public ElementRegistry() {
	}
}
