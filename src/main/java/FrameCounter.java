/**
 * Static entry points for two script opcodes, each given the ScriptState, and for starting a
 * session from a script id, argument text and interface flag; it keeps no state.
 */
public class FrameCounter {

	public FrameCounter() {
	}

	static int handleOpcode354(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FrameCounter.handleOpcode354");
	}

	static int handleOpcode760(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: FrameCounter.handleOpcode760");
	}

	static void startSession(int scriptId, String scriptArgs, boolean useInterface, int unused) {
		throw new UnsupportedOperationException("not in the first commit: FrameCounter.startSession");
	}
}
