// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentQueryNode {

	public ComponentQueryNode() {
	}

	static void execute(Component p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ComponentQueryNode.execute");
	}
}
