/**
 * Holds one flag saying whether a file chooser works on directories, read through isDirectoryMode;
 * like any Java boolean field it starts false. Three static handlers for script opcodes 336, 486
 * and 628 sit alongside, each taking a ScriptState.
 */
public class FileFilterOwner {
	/** Whether its file chooser picks directories (OwnerFileFilter then passes only directories). */
	boolean directoryMode;

	public FileFilterOwner() {
	}

	static int handleOpcode336(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: FileFilterOwner.handleOpcode336");
	}

	static int handleOpcode486(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FileFilterOwner.handleOpcode486");
	}

	static int handleOpcode628(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: FileFilterOwner.handleOpcode628");
	}

	boolean isDirectoryMode() {
		return directoryMode;
	}
}
