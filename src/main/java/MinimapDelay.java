// skeleton: generated from its callers; fill in every body marked unwritten.

public class MinimapDelay {
	static MinimapDelay DELAY_0;
	static MinimapDelay DELAY_1;
	static MinimapDelay DELAY_10;
	static MinimapDelay DELAY_11;
	static MinimapDelay DELAY_12;
	static MinimapDelay DELAY_13;
	static MinimapDelay DELAY_2;
	static MinimapDelay DELAY_3;
	static MinimapDelay DELAY_4;
	static MinimapDelay DELAY_5;
	static MinimapDelay DELAY_6;
	static MinimapDelay DELAY_7;
	static MinimapDelay DELAY_8;
	static MinimapDelay DELAY_9;
	static MinimapDelay ENUM_NAME;
	static MinimapDelay ENUM_STRING;
	static MinimapDelay ENUM_TEXT;
	static MinimapDelay ENUM_VALUE;
	static MinimapDelay NAMED_OBJ;
	static MinimapDelay OBJ;
	static int delay;
	static int pendingDelay;
	static int targetX;
	int value;

	public MinimapDelay() {
	}

	static void applyComponentOp(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: MinimapDelay.applyComponentOp");
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: MinimapDelay.decodeEntry");
	}

	static int handleOpcode20(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MinimapDelay.handleOpcode20");
	}

	static int handleOpcode936(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MinimapDelay.handleOpcode936");
	}
}
