/**
 * Holds one static method over a component and a script's state, with no instance state.
 */
public class ComponentDefaults {

	public ComponentDefaults() {
	}

	static void applyDefaults(Component component, ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ComponentDefaults.applyDefaults");
	}
}
