// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptLoader {

	public ScriptLoader() {
	}

	static Script loadScript(LobbyState p0, int p1, int p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ScriptLoader.loadScript");
	}
}
