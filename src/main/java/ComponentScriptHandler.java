// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentScriptHandler {

	public ComponentScriptHandler() {
	}

	static void handle(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptHandler.handle");
	}

	static void handle(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptHandler.handle");
	}
}
