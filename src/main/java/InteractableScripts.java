// skeleton: generated from its callers; fill in every body marked unwritten.

public class InteractableScripts {
	int clipArea;
	int primaryValue;
	int secondaryValue;

	public InteractableScripts() {
	}

	boolean contains(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: InteractableScripts.contains");
	}

	static void runScripts(int p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: InteractableScripts.runScripts");
	}
}
