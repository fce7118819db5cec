// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentDefaults {

	public ComponentDefaults() {
	}

	static void applyDefaults(Component p0, ScriptState p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: ComponentDefaults.applyDefaults");
	}
}
