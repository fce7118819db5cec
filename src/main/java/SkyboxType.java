/**
 * Holds one skybox definition: a texture id, the ids of its face definitions, a light level, a
 * label drawer and a sun sprite id. These are decoded from a zero-terminated opcode stream, and
 * SkyboxTypeList reads them when it builds a render layer. The static methods are unrelated
 * helpers: a key/value sort and ScriptState handlers that resize or rotate a component.
 */
public class SkyboxType {
	
	int[]				faceIds;
	MapLabelDrawer		labelDrawer;
	int					lightLevel;
	int					sunSpriteId;
	int					textureId		= -1;
	
	void decode(Packet buffer, byte unused) {
		for (;;) {
			int opcode = buffer.readUnsignedByte();
			if (opcode == 0) {
				break;
			}
			decodeOpcode(buffer, opcode, (byte) -18);
		}
	}
	
	SkyboxType() {
		// lightLevel and sunSpriteId start at -1 and labelDrawer at the default drawer, and they
		// keep these values unless opcodes 3, 5 or 4 replace them.
		lightLevel = -1;
		labelDrawer = MapLabelDrawer.DEFAULT_DRAWER;
		sunSpriteId = -1;
	}
	
	void decodeOpcode(Packet buffer, int opcode, byte unused) {
		if (1 == opcode) {
			textureId = buffer.readUnsignedShort();
		} else if (2 == opcode) {
			// A count byte of 0 gives an empty array rather than null, so buildSkybox makes an
			// array with no face entries instead of passing null.
			faceIds = new int[buffer.readUnsignedByte()];
			for (int index = 0; index < faceIds.length; index++) {
				faceIds[index] = buffer.readUnsignedShort();
			}
		} else if (3 == opcode) {
			lightLevel = buffer.readUnsignedByte();
		} else if (4 == opcode) {
			labelDrawer = (MapLabelDrawer) IntHashTable.findById(SeqType.getLabelTable(), buffer.readUnsignedByte(),
					(byte) 80);
		} else if (opcode == 5) {
			sunSpriteId = buffer.readBigSmart();
		} else if (opcode == 6) {
			// The big smart is read and discarded so that later opcodes stay aligned in the
			// stream.
			buffer.readBigSmart();
		}
	}
	
	public static void sort(long[] keys, int[] values) {
		LongSorter.sort(keys, values, 0, keys.length - 1, -981022415);
	}
	
	static void pushCharacterFlag(ScriptState state) {
		int id = state.intStack[--state.intOffset];
		state.intStack[++state.intOffset - 1] = ActorResetAction.getFreeSlotCount(id, false, -639331037);
	}
	
	static void pushAllowedFlag(ScriptState state) {
		state.intStack[++state.intOffset - 1] = GameClient.flagEnabled ? 1 : 0;
	}
	
	static void setComponentDimensions(Component component, Widget widget, ScriptState state, int i) {
		// Pops two ints: the deeper one becomes the width and the top one the height, so pushing
		// 100 and then 50 gives 100 by 50.
		state.intOffset -= 2;
		component.layoutWidth = state.intStack[state.intOffset];
		component.layoutHeight = state.intStack[state.intOffset + 1];
		ComponentBuffer.markComponentUpdated(component, 1234400370);
		AnimationGroup.resizeComponent(widget, component);
		if (component.getType == 0) {
			PositionedElement.setComponentVisibility(widget, component, false);
		}
	}
	
	static void popComponentDimensions(ScriptState state) {
		ComponentTarget target = state.secondary ? state.secondaryTarget : state.primaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		setComponentDimensions(component, widget, state, -1333226005);
	}
	
	static void setComponentAngle(Component component, Widget widget, ScriptState state) {
		component.rotationAngle = state.intStack[--state.intOffset];
		ComponentBuffer.markComponentUpdated(component, -2015578707);
	}
}
