/**
 * Groups four static handlers for script opcodes 342, 494, 650 and 660; each takes the running
 * ScriptState, some also an int or a byte, and returns an int.
 */
public class FileLoader {

	public FileLoader() {
	}

	static int handleOpcode342(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode342");
	}

	static int handleOpcode494(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode494");
	}

	static int handleOpcode650(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode650");
	}

	static int handleOpcode660(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode660");
	}
}
