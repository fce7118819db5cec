// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimatedFloorObject extends FloorDecoration {

	public AnimatedFloorObject() {
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
	}

	AnimatedFloorObject(GameRegion p0, Toolkit p1, LocTypeList p2, LocType p3, int p4, int p5, int p6, int p7, int p8, boolean p9, int p10, int p11, int p12) {
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.AnimatedFloorObject");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.getTileBounds");
	}

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.getSortKey");
	}

	boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.canMoveTo");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.isRemovable");
	}

	void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.updateState");
	}

	void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.updateTransform");
	}

	void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.prepareModel");
	}

	boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.isBlockedBy");
	}

	CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.createCastedEntity");
	}

	void applyAnimation(CameraOffset p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.applyAnimation");
	}

	/**
	 * Decodes a script file: [u16 int locals][u16 string locals][u16 long locals][u16 instruction
	 * count], then per instruction [u16 opcode][u8 operand kind][operand]: kind 0 an i32, 1 a string,
	 * 2 an i64.
	 */
	static Script decodeScript(byte[] data) {
		Packet buffer = new Packet(data);
		Script script = new Script();
		script.intLocalCount = buffer.readUnsignedShort();
		script.objLocalCount = buffer.readUnsignedShort();
		script.longLocalCount = buffer.readUnsignedShort();
		int count = buffer.readUnsignedShort();
		script.instructions = new ScriptInstruction[count];
		script.intOperands = new int[count];
		script.constants = new String[count];
		script.longOperands = new long[count];
		for (int index = 0; index < count; index++) {
			ScriptInstruction instruction = new ScriptInstruction();
			instruction.opcode = buffer.readUnsignedShort();
			script.instructions[index] = instruction;
			int kind = buffer.readUnsignedByte();
			if (kind == 0) {
				script.intOperands[index] = buffer.readInt();
			} else if (kind == 1) {
				script.constants[index] = buffer.readString();
			} else if (kind == 2) {
				script.longOperands[index] = buffer.readLong();
			} else {
				throw new RuntimeException("operand kind " + kind);
			}
		}
		return script;
	}

	static int handleOpcode462(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode462");
	}

	static int handleOpcode642(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode642");
	}

	static int handleOpcode894(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode894");
	}
}
