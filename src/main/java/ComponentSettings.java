// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentSettings {

	public ComponentSettings() {
	}

	static void applyComponentSettings(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentSettings.applyComponentSettings");
	}
}
