// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputModeTracker {

	public InputModeTracker() {
	}

	static int getInputMode(int p0) {
		throw new UnsupportedOperationException("unwritten: InputModeTracker.getInputMode");
	}

	static int getMode(int p0) {
		throw new UnsupportedOperationException("unwritten: InputModeTracker.getMode");
	}

	static int handleOpcode127(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode127");
	}

	static int handleOpcode178(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode178");
	}

	static int handleOpcode251(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode251");
	}

	static int handleOpcode350(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode350");
	}

	static int handleOpcode550(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: InputModeTracker.handleOpcode550");
	}
}
