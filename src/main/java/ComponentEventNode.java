// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentEventNode {

	public ComponentEventNode() {
	}

	static void execute(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ComponentEventNode.execute");
	}
}
