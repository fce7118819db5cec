/**
 * A triple of file id, slot and value, plus static script operations on a ScriptState and a reset
 * that nulls shared static caches.
 */
public class TransformPart
{
	public int fileId;
	public int slot;
	public int value;

	TransformPart(int fileId, int slot, int value)
	{
		this.fileId = fileId;
		this.slot = slot;
		this.value = value;
	}

	static void pushStructParam( ScriptState state)
	{
		// Pops a struct id and a param index and pushes one value, so the stack shrinks by one
		// overall.
		state.intOffset -= 2;
		int structId = state.intStack[state.intOffset];
		int paramIndex = state.intStack[1 + state.intOffset];
		state.intStack[++state.intOffset - 1] = ModeFlag.structTypeList.getStruct(structId, (byte) -37).values[paramIndex];
	}

	static void executeComponentHandler( ScriptState state) {
		int componentUid = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(componentUid, -920792556);
		// The upper 16 bits of the uid select the widget; uid 0x00050003 uses widget 5.
		Widget parent = Component.getWidgetCache[componentUid >> 16];

		TextureBinding.opSetComponentHidden(component, parent, state, (byte) 28);
	}

	static void popScriptFrame(ScriptState state, byte dummy) {
		// With no saved frames the state is left unchanged; otherwise the top frame's script,
		// instruction index and locals are restored.
		if (state.frameDepth != 0) {
			CameraSmoothing frame = state.savedFrames[--state.frameDepth];
			state.currentScript = frame.script;
			state.instructions = state.currentScript.instructions;
			state.intOperands = state.currentScript.intOperands;
			state.instructionIndex = frame.instructionIndex;
			state.intLocals = frame.intLocals;
			state.objLocals = frame.objLocals;
			state.longLocals = frame.longLocals;
		}
	}

	public static void clearStaticCaches()
	{
		CacheEntry2.cache = null;
		NotifyingIcmpService.cache = null;
		CachedSlot.cache = null;
		CacheHolder.cache = null;
		ObjectBoundaryState.spriteToolkit = null;
		ScriptUtils3.spriteToolkit = null;
		Static.cache = null;
		SharedCacheHolder.cache = null;
		FontHolder.fontCache = null;
		TextureBinding.textureFont = null;
	}
}
