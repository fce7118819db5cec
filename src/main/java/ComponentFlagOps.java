// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentFlagOps {

	public ComponentFlagOps() {
	}

	static void setComponentFlagFromScript(Component p0, Widget p1, ScriptState p2, short p3) {
		throw new UnsupportedOperationException("unwritten: ComponentFlagOps.setComponentFlagFromScript");
	}
}
