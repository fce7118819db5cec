// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentHider {

	public ComponentHider() {
	}

	static void setHidden(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentHider.setHidden");
	}
}
