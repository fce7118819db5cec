/**
 * An empty class with only a no-argument constructor and no state.
 */
public class ComponentHook {

	public ComponentHook() {
	}
}
