// skeleton: generated from its callers; fill in every body marked unwritten.

public class SeekableFile {

	public SeekableFile() {
	}

	static int handleOpcode125(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: SeekableFile.handleOpcode125");
	}
}
