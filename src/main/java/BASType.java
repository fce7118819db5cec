// skeleton: generated from its callers; fill in every body marked unwritten.

public class BASType {
	boolean allowsShadow;
	int animA1;
	int animA2;
	int animA3;
	int animA4;
	int animB1;
	int animB2;
	int animB3;
	int animB4;
	int[] childIndices;
	int footprintLength;
	int footprintOffsetX;
	int footprintOffsetZ;
	int footprintWidth;
	int[][] frameOffsetsA;
	int[][] frameOffsetsB;
	String name;
	int[][] slotOffsets;
	int tiltRangeX;
	int tiltRangeZ;
	int[][] transforms;

	public BASType() {
	}

	int getGlyph(char p0, int p1) {
		throw new UnsupportedOperationException("unwritten: BASType.getGlyph");
	}

	Matrix43f[] getSlotMatrices(byte p0) {
		throw new UnsupportedOperationException("unwritten: BASType.getSlotMatrices");
	}

	static int handleOpcode86(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: BASType.handleOpcode86");
	}

	static int handleOpcode863(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: BASType.handleOpcode863");
	}

	static int handleOpcode864(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BASType.handleOpcode864");
	}

	static void setPrimaryCalendarTime(long p0) {
		throw new UnsupportedOperationException("unwritten: BASType.setPrimaryCalendarTime");
	}
}
