/**
 * An actor's animation set: the sequences its movement shows (standing, walking and running
 * forward, back, left and right) and how it stands on the ground. Decoded by BASTypeList from the
 * config archive's BASTYPE group (file = id), one opcode stream a type:
 * <pre>
 * 1 stand: [u16]   2 walk: [u16 forward][u16 back][u16 left][u16 right]   3 run: likewise
 * 4 footprint: [u16 width][u16 length][s16 offset x][s16 offset z]   5 tilt: [u16 x range][u16 z range]
 * 6 casts no shadow   0 end
 * </pre>
 * A sequence of 65535 is none (-1). Walking is animA1..animA4, running animB1..animB4, in the order
 * forward, back, left, right.
 */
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
	/**
	 * -1 until opcode 1 names a stand sequence.
	 */
	int standAnim = -1;

	public BASType() {
		allowsShadow = true;
		animA1 = animA2 = animA3 = animA4 = -1;
		animB1 = animB2 = animB3 = animB4 = -1;
	}

	void decode(Packet buffer) {
		// An opcode not listed reads no operands, and 0 ends the type.
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				standAnim = readAnim(buffer);
			} else if (opcode == 2) {
				animA1 = readAnim(buffer);
				animA2 = readAnim(buffer);
				animA3 = readAnim(buffer);
				animA4 = readAnim(buffer);
			} else if (opcode == 3) {
				animB1 = readAnim(buffer);
				animB2 = readAnim(buffer);
				animB3 = readAnim(buffer);
				animB4 = readAnim(buffer);
			} else if (opcode == 4) {
				footprintWidth = buffer.readUnsignedShort();
				footprintLength = buffer.readUnsignedShort();
				// The offsets are signed, so a footprint can sit on either side of the actor's
				// tile.
				footprintOffsetX = buffer.readShort();
				footprintOffsetZ = buffer.readShort();
			} else if (opcode == 5) {
				tiltRangeX = buffer.readUnsignedShort();
				tiltRangeZ = buffer.readUnsignedShort();
			} else if (opcode == 6) {
				// Shadows are on by default; only opcode 6 turns them off.
				allowsShadow = false;
			}
		}
	}

	static int readAnim(Packet buffer) {
		int anim = buffer.readUnsignedShort();
		// 65535 is the u16 for none: 65535 gives -1 and 0 gives sequence 0.
		return anim == 65535 ? -1 : anim;
	}

	/**
	 * Per body slot, where the slot's part stands and how it is turned (slotOffsets: x, y, z, then
	 * the angles about x, y and z in units of 8); null for a set that moves no slot.
	 */
	Matrix43f[] getSlotMatrices(byte unused) {
		if (slotOffsets == null) {
			return null;
		}
		// A slot whose offsets are null keeps a null matrix.
		Matrix43f[] matrices = new Matrix43f[slotOffsets.length];
		for (int slot = 0; slot < slotOffsets.length; slot++) {
			int[] offsets = slotOffsets[slot];
			if (offsets != null) {
				Matrix43f matrix = matrices[slot] = new Matrix43f();
				// << 3 scales the stored angle up by 8 for toRadians: a stored 256 becomes 2048.
				matrix.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(offsets[3] << 3));
				matrix.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(offsets[4] << 3));
				matrix.rotate(0.0F, 0.0F, 1.0F, TrigTables.toRadians(offsets[5] << 3));
				// The three turns and then the move are applied in this order; swapping them gives
				// a different matrix.
				matrix.translate(offsets[0], offsets[1], offsets[2]);
			}
		}
		return matrices;
	}

	static int handleOpcode86(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: BASType.handleOpcode86");
	}

	static int handleOpcode863(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: BASType.handleOpcode863");
	}

	static int handleOpcode864(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BASType.handleOpcode864");
	}

	/** Sets the primary calendar (CalendarHolder) to the time in milliseconds, for formatting it. */
	static void setPrimaryCalendarTime(long time) {
		CalendarHolder.primaryCalendar.setTime(new java.util.Date(time));
	}
}
