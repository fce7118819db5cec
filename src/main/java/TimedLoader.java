public class TimedLoader {
	static AdvancedMemoryCache cache;
	static byte[] compressedData;

	public TimedLoader() {
	}

	static int sendStatePacket(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: TimedLoader.sendStatePacket");
	}

	/** Pops a text and shows it in the chat as a game message (type 0). */
	static void showMessageOp(ScriptState state) {
		// objectOffset must be at least 1, or the pop index becomes -1 and the read throws.
		SpriteLoadAction.addChatLine(0, state.objectStack[--state.objectOffset]);
	}

	/**
	 * Sorts keys into ascending order and values with them, so values[i] stays paired with keys[i]
	 * (the display modes by their area, smallest first).
	 */
	static void sortObjects(int[] keys, Object[] values) {
		// Insertion sort: keys [3, 1, 2] become [1, 2, 3]. values must be at least as long as
		// keys, or the sort throws.
		for (int index = 1; index < keys.length; index++) {
			int key = keys[index];
			Object value = values[index];
			int slot = index;
			// The strict > keeps equal keys in their original order (stable).
			for (; slot > 0 && keys[slot - 1] > key; slot--) {
				keys[slot] = keys[slot - 1];
				values[slot] = values[slot - 1];
			}
			keys[slot] = key;
			values[slot] = value;
		}
	}
}
