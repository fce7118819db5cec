/**
 * Reports the client's input mode straight from GameClient.clickMode, keeping no state of its own,
 * and groups five static script opcode handlers that each take the running ScriptState and return
 * an int.
 */
public class InputModeTracker {

	public InputModeTracker() {
	}

	/**
	 * The input mode the client keeps: its click mode (GameClient.clickMode), 1 where a click opens
	 * the menu (ClickDispatcher.click), else 0.
	 */
	static int getInputMode(int unused) {
		// Read fresh on every call, so a change to clickMode shows at once; the int argument plays
		// no part.
		return GameClient.clickMode;
	}

	static int handleOpcode127(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode127");
	}

	static int handleOpcode178(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode178");
	}

	static int handleOpcode251(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode251");
	}

	static int handleOpcode350(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode350");
	}

	static int handleOpcode550(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode550");
	}
}
