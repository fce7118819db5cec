// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentTextOps {

	public ComponentTextOps() {
	}

	static void setComponentTextAndArgs(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentTextOps.setComponentTextAndArgs");
	}
}
