// skeleton: generated from its callers; fill in every body marked unwritten.

public class NetworkSender {
	static ClientShutdown[] cutsceneHandlers;

	public NetworkSender() {
	}

	static void connect(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NetworkSender.connect");
	}

	static int handleOpcode448(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode448");
	}

	static int handleOpcode537(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode537");
	}

	static int handleOpcode772(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode772");
	}

	static int handleOpcode953(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: NetworkSender.handleOpcode953");
	}

	static boolean matchesName(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NetworkSender.matchesName");
	}

	static void setReconnectTarget(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NetworkSender.setReconnectTarget");
	}
}
