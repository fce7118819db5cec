/**
 * Holds one static int, a set of script opcode handlers, and runCommand, which passes the
 * console's input line to Animation.executeCommand and then clears both the text and its length so
 * the next line starts empty.
 */
public class SubMenuLayout {
	static int getSubMenuHeight;

	public SubMenuLayout() {
	}

	static int handleOpcode450(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: SubMenuLayout.handleOpcode450");
	}

	static int handleOpcode540(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SubMenuLayout.handleOpcode540");
	}

	static int handleOpcode697(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SubMenuLayout.handleOpcode697");
	}

	static int handleOpcode89(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: SubMenuLayout.handleOpcode89");
	}

	static int handleOpcode949(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SubMenuLayout.handleOpcode949");
	}

	/**
	 * Runs the developer console's input line (ScriptUtils.text) as a command
	 * (Animation.executeCommand, the flag passed on) and empties the line.
	 */
	static void runCommand(boolean flag, int unused) {
		Animation.executeCommand(ScriptUtils.text, true, flag, 0);
		// The text and its length are reset together, since a stale textLength would disagree with
		// the emptied string.
		ScriptUtils.text = "";
		ScriptUtils.textLength = 0;
	}
}
