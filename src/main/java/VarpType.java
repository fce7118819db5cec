/**
 * Holds one player-variable definition, a default value and a character, decoded from an opcode
 * stream, plus static script helpers that resolve interface components by packed id and act on
 * them.
 */
public class VarpType
{
	public int defaultValue;
	public char charValue;

	public static VarClanTypeList varClanTypeList;

	/**
	 * Reads opcodes until a 0 opcode ends the stream; each non-zero opcode goes to decodeOpcode,
	 * which reads its operands.
	 */
	void decode(Packet buffer)
	{
		while (true) {
			int i = buffer.readUnsignedByte();

			if (i == 0) {
				return;
			}

			decodeOpcode(buffer, i, -1240811653);
		}
	}

	VarpType()
	{
		defaultValue = 0;
	}

	/**
	 * Opcode 1 reads one byte as the char value and opcode 5 an unsigned short, from 0 to 65535,
	 * as the default; other opcodes read nothing here.
	 */
	void decodeOpcode(Packet buffer, int opcode, int unused)
	{
		if (1 == opcode) {
			charValue = InterfaceConstants.byteToChar(buffer.readByte(), -1463491039);
		} else if (5 == opcode) {
			defaultValue = buffer.readUnsignedShort();
		}
	}

	public static void initMouseRecording()
	{
		if (MouseRecordingHelper.isEnabled((byte) -12)) {
			AccessMode.setListener(new MouseRecordingIcmpServiceListener());
		}
	}





















	/**
	 * Pops a packed component id; the widget is read from the cache after getComponentById, which
	 * loads the widget when needed.
	 */
	static void setComponentFromScript(ScriptState scriptState) {
		int componentId = scriptState.intStack[--scriptState.intOffset];

		Component component = getComponentById(componentId, 1581833282);
		Widget widget = Component.getWidgetCache[componentId >> 16];

		MenuUtil.setComponentBounds(component, widget, scriptState);
	}

	static void setComponentFromScriptAlt(ScriptState scriptState)
	{
		int componentId = scriptState.intStack[--scriptState.intOffset];
		Component component = getComponentById(componentId, -1800960592);
		Widget widget = Component.getWidgetCache[componentId >> 16];
		SpotAnimContext.setComponentString(component, widget, scriptState);
	}

	/**
	 * Pops three ints and sends button op 4 for the component packed as interface id in the high
	 * 16 bits and child id in the low 16 bits.
	 */
	static void sendChatMessageFromScript(ScriptState scriptState)
	{
		scriptState.intOffset -= 3;
		int interfaceId = scriptState.intStack[scriptState.intOffset];
		int childId = scriptState.intStack[1 + scriptState.intOffset];
		int slot = scriptState.intStack[2 + scriptState.intOffset];
		IcmpServiceRunnable.sendButtonOp(4, interfaceId << 16 | childId, slot, "", (byte) 42);
	}

	static void resetGameMapState(ScriptState scriptState)
	{
		// Preferences are saved before the dirty flag is cleared, so the flag is lowered only
		// after the defaults and the restored map state have gone through save.
		ConfigLoadException.applyDefaultSettings();
		GameClient.gameMap.restoreFromPreview(16711935);
		PreferenceStore.save(-1980009743);
		GameClient.preferencesDirty = false;
	}

	public static void main(String[] args)
	{
		// Prints each packed id as interface:child; 95551515 >> 16 gives 1458 and 95551515 &
		// 0xffff gives 27, printed as 1458:27.
		int[] ids = { 95551515, 95551517, 95551520, 95551521, 95551512, 95551509, 95551522, 95551508, 95551505,
				96796858, 95551516 };
		int[] values = ids;
		int length = ids.length;
		for (int i = 0; i < length; i++) {
			int id = values[i];
			System.out.println((id >> 16) + ":" + (id & 0xffff));
		}
	}

	/**
	 * Returns the component for a packed id, first loading its interface when either the widget or
	 * the component is missing; returns null only when that load fails.
	 */
	public static Component getComponentById(int id, int unused)
	{
		int interfaceId = id >> 16;

		if (Component.getWidgetCache[interfaceId] == null || Component.getWidgetCache[interfaceId].getComponent(id) == null) {
			boolean loaded = CacheEntry.loadWidget(interfaceId, null);

			if (!loaded) {
				return null;
			}
		}

		return Component.getWidgetCache[interfaceId].getComponent(id);
	}

	static void pushActiveComponentId(ScriptState scriptState, int unused)
	{
		Component component;
		if (scriptState.useAlternate) {
			component = scriptState.secondaryTarget.component;
		} else {
			component = scriptState.primaryTarget.component;
		}

		++scriptState.intOffset;
		scriptState.intStack[scriptState.intOffset - 1] = component.componentId;
	}
}
