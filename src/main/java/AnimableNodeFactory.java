// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimableNodeFactory {

	public AnimableNodeFactory() {
	}

	static void applyScriptHelper(ScriptHelper p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: AnimableNodeFactory.applyScriptHelper");
	}

	static AnimableNode create(GameEntity p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: AnimableNodeFactory.create");
	}

	static int decodeChar(char p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimableNodeFactory.decodeChar");
	}

	static int handleOpcode208(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.handleOpcode208");
	}

	static int handleOpcode551(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.handleOpcode551");
	}

	static int handleOpcode559(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.handleOpcode559");
	}
}
