// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_ComponentScript {

	public Node_ComponentScript() {
	}

	static void run(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: Node_ComponentScript.run");
	}
}
