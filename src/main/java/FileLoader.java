// skeleton: generated from its callers; fill in every body marked unwritten.

public class FileLoader {

	public FileLoader() {
	}

	static int handleOpcode342(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FileLoader.handleOpcode342");
	}

	static int handleOpcode494(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: FileLoader.handleOpcode494");
	}

	static int handleOpcode650(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FileLoader.handleOpcode650");
	}

	static int handleOpcode660(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: FileLoader.handleOpcode660");
	}
}
