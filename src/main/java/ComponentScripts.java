// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentScripts {

	public ComponentScripts() {
	}

	static void run(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ComponentScripts.run");
	}
}
