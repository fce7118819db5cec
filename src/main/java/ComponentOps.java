// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentOps {

	public ComponentOps() {
	}

	static void execute(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentOps.execute");
	}
}
