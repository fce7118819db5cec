// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode442Handlers {

	public Opcode442Handlers() {
	}

	static int handleOpcode442(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode442Handlers.handleOpcode442");
	}

	static int handleOpcode580(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Opcode442Handlers.handleOpcode580");
	}

	static int handleOpcode634(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode442Handlers.handleOpcode634");
	}
}
