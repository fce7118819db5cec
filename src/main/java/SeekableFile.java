/**
 * Offers one static script opcode handler, which takes a script state and returns an int.
 */
public class SeekableFile {

	public SeekableFile() {
	}

	static int handleOpcode125(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SeekableFile.handleOpcode125");
	}
}
