// skeleton: generated from its callers; fill in every body marked unwritten.

public class FileLoader {

	public FileLoader() {
	}

	static int handleOpcode342(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode342");
	}

	static int handleOpcode494(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode494");
	}

	static int handleOpcode650(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode650");
	}

	static int handleOpcode660(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: FileLoader.handleOpcode660");
	}
}
