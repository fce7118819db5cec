/**
 * Gathers process-wide static state and holds no instance data. That state is a pair of flags, a
 * checksum, an array of CategorizedEntry, and paired bounds, ids and range ends. Every field
 * starts at zero, false or null until it is assigned.
 */
public class SoundRange {
	static int checksum;
	static boolean enabled;
	static CategorizedEntry[] entries;
	static boolean loaded;
	static int lowerBound;
	static int maxId;
	static int minId;
	static int rangeEnd;
	static int rangeStart;
	static int spriteToolkitCount;
	static int upperBound;

	public SoundRange() {
	}

	static int handleOpcode599(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SoundRange.handleOpcode599");
	}

	static int handleOpcode810(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: SoundRange.handleOpcode810");
	}

	static int handleOpcode94(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: SoundRange.handleOpcode94");
	}
}
