public class MinimapDelay {
	/*
	 * The value types of a quick-chat phrase's dynamic parts (LoaderNode), by id (value): the enum
	 * and object types that NameResolver names, then the plain numbers, which show as written.
	 */
	static MinimapDelay ENUM_VALUE = new MinimapDelay(0, 4);
	static MinimapDelay OBJ = new MinimapDelay(1, 2);
	static MinimapDelay NAMED_OBJ = new MinimapDelay(2, 2);
	static MinimapDelay ENUM_STRING = new MinimapDelay(3, 4);
	static MinimapDelay ENUM_TEXT = new MinimapDelay(4, 4);
	static MinimapDelay ENUM_NAME = new MinimapDelay(5, 4);
	static MinimapDelay DELAY_6 = new MinimapDelay(6, 4);
	static MinimapDelay DELAY_7 = new MinimapDelay(7, 4);
	static MinimapDelay DELAY_8 = new MinimapDelay(8, 4);
	static MinimapDelay DELAY_9 = new MinimapDelay(9, 4);
	static MinimapDelay DELAY_10 = new MinimapDelay(10, 4);
	static MinimapDelay DELAY_11 = new MinimapDelay(11, 4);
	static MinimapDelay DELAY_12 = new MinimapDelay(12, 4);
	static MinimapDelay DELAY_13 = new MinimapDelay(13, 4);
	static int delay;
	static int pendingDelay;
	static int targetX;
	/** The value type's id. */
	int value;
	/** The bytes (big-endian, unsigned) a value of this type takes in a message. */
	int byteCount;

	public MinimapDelay() {
	}

	MinimapDelay(int value, int byteCount) {
		this.value = value;
		this.byteCount = byteCount;
	}

	/** Reads a value of this type from a message. */
	long readValue(Packet packet) {
		// Big-endian: with byteCount 2, the bytes 1 then 2 give 1 << 8 | 2 = 258.
		long result = 0L;
		for (int index = 0; index < byteCount; index++) {
			// The bytes are unsigned and at most 4 are read, so the value fits a long and never
			// turns negative.
			result = result << 8 | packet.readUnsignedByte();
		}
		return result;
	}

	/** Pops x, then y from the slot above it, and moves the component there (its base position). */
	static void applyComponentOp(Component component, Widget widget, ScriptState state, int unused) {
		// The stack must hold at least two ints: x at the new intOffset, y just above it.
		state.intOffset -= 2;
		ComponentPositioner.setPosition(component, state.intStack[state.intOffset], state.intStack[state.intOffset + 1], 0);
	}

	static EntryLookup decodeEntry(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: MinimapDelay.decodeEntry");
	}

	static int handleOpcode20(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MinimapDelay.handleOpcode20");
	}

	static int handleOpcode936(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MinimapDelay.handleOpcode936");
	}
}
