// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentScriptRunner {

	public ComponentScriptRunner() {
	}

	static void executeComponent(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptRunner.executeComponent");
	}

	static void handleLobbyFailure(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptRunner.handleLobbyFailure");
	}

	static void run(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptRunner.run");
	}
}
