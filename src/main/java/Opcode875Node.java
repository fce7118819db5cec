// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode875Node {

	public Opcode875Node() {
	}

	static int readScrollbarSize(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode875Node.readScrollbarSize");
	}

	static int scriptGetAudioState(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Opcode875Node.scriptGetAudioState");
	}
}
