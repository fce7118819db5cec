/**
 * Holds one skybox face definition, filled by decode from a stream of opcodes ended by a zero
 * byte, with each field keeping its initial value when its opcode is absent. SkyboxTypeList reads
 * these fields to build a render entry for each face. The static methods are separate ScriptState
 * handlers that push onto the int stack or jump.
 */
public class SkyboxFaceType {
	
	public int				resolution		= 8;
	public boolean			disableShading;
	public int				faceOffsetX;
	public int				faceOffsetY;
	public int				faceOffsetZ;
	public int				mode;
	public int				textureId;
	public int				tintColour		= 0xffffff;
	public int				faceOffsetX2;
	public int				faceOffsetY2;
	public int				faceOffsetZ2;
	
	/**
	 * Opcodes 3 and 7 each read three signed shorts in x, y, z order, opcode 2 reads nothing and
	 * only sets the flag, and any opcode outside 1 to 7 reads no bytes.
	 */
	void decodeOpcode(Packet buffer, int opcode, short unused) {
		if (opcode == 1) {
			resolution = buffer.readUnsignedShort();
		} else if (opcode == 2) {
			disableShading = true;
		} else if (opcode == 3) {
			faceOffsetX = buffer.readShort();
			faceOffsetY = buffer.readShort();
			faceOffsetZ = buffer.readShort();
		} else if (opcode == 4) {
			mode = buffer.readUnsignedByte();
		} else if (5 == opcode) {
			textureId = buffer.readBigSmart();
		} else if (opcode == 6) {
			tintColour = buffer.readUnsignedTriByte();
		} else if (opcode == 7) {
			faceOffsetX2 = buffer.readShort();
			faceOffsetY2 = buffer.readShort();
			faceOffsetZ2 = buffer.readShort();
		}
	}
	
	void decode(Packet buffer) {
		for (;;) {
			// A zero byte ends the record, and every other byte is taken as an opcode, so each
			// record must end with 0.
			int opcode = buffer.readUnsignedByte();
			if (opcode == 0) {
				return;
			}
			decodeOpcode(buffer, opcode, (short) -12666);
		}
	}
	
	SkyboxFaceType() {
	}
	
	static MinimapDelay[] getAllTypes() {
		return new MinimapDelay[] { MinimapDelay.ENUM_VALUE, MinimapDelay.OBJ, MinimapDelay.NAMED_OBJ,
				MinimapDelay.ENUM_STRING, MinimapDelay.ENUM_TEXT, MinimapDelay.ENUM_NAME, MinimapDelay.DELAY_6,
				MinimapDelay.DELAY_7, MinimapDelay.DELAY_8, MinimapDelay.DELAY_9, MinimapDelay.DELAY_10,
				MinimapDelay.DELAY_11, MinimapDelay.DELAY_12, MinimapDelay.DELAY_13 };
	}
	
	/**
	 * Only a rights level of 2 or more is pushed, and a level of 1 pushes 0. The ++intOffset - 1
	 * index writes at the old top and leaves intOffset one past it.
	 */
	static void pushRights(ScriptState state, int unused) {
		if (GameClient.rights >= 2) {
			state.intStack[++state.intOffset - 1] = GameClient.rights;
		} else {
			state.intStack[++state.intOffset - 1] = 0;
		}
	}
	
	static void pushMemberFlag(ScriptState state) {
		state.intStack[++state.intOffset - 1] = (EntityDescriptor_Sub10.preferences.accountInfo.getValue() == 2) ? 1 : 0;
	}
	
	static void pushWithinDistance(ScriptState state) {
		state.intStack[++state.intOffset - 1] = Animation.clampValue(EntityDescriptor_Sub10.preferences.statsInfo.getValue(), 200,
				-995042627);
	}
	
	static void pushIntArrayValue(ScriptState state) {
		state.intStack[++state.intOffset - 1] = HitmarkTypeList.intValues[state.intOperands[state.instructionIndex]];
	}
	
	public static void queueFaceTask(int faceId, int key) {
		// Key goes in the upper 32 bits and faceId in the lower ones: key 1 with faceId 5 gives
		// 0x100000005.
		TypedKeyNode node = NodeLookup.getOrCreate(18, ((long) key << 32) | faceId);
		node.submit();
	}
	
	/**
	 * Pops the top int. On zero it adds the current operand to instructionIndex as a relative
	 * jump, and otherwise execution falls through.
	 */
	static void jumpIfZero(ScriptState state) {
		if (state.intStack[--state.intOffset] == 0) {
			state.instructionIndex += state.intOperands[state.instructionIndex];
		}
	}
}
