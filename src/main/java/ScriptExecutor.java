// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptExecutor {
	static Packet packetBuffer;

	public ScriptExecutor() {
	}

	static void execute(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ScriptExecutor.execute");
	}

	static void execute(Script p0, int p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ScriptExecutor.execute");
	}

	static void executeIfComponent(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ScriptExecutor.executeIfComponent");
	}

	static int handleOpcode902(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptExecutor.handleOpcode902");
	}

	static int handleOpcode932(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptExecutor.handleOpcode932");
	}

	static void resetScriptState() {
		throw new UnsupportedOperationException("unwritten: ScriptExecutor.resetScriptState");
	}
}
