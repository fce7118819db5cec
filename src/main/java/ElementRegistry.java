/**
 * A single static NodeDeque of elements, shared across the whole program.
 */
public class ElementRegistry {
	static NodeDeque elements;

	public ElementRegistry() {
	}
}
