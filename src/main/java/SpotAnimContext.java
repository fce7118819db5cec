/**
 * Holds a spot animation's state on an actor: an EntityAnimation bound to that actor, plus
 * rotation, height offset, start time and a spot id that starts at -1. decodeSpotAnim reads a text
 * widget template from a Packet. The other static methods are ScriptState handlers that pop
 * operands, find a component, and push results or apply changes.
 */
public class SpotAnimContext {
	
	public Animation	animation;
	public int			rotation;
	public int			offsetHeight;
	public int			spotid		= -1;
	public int			startTime;
	
	SpotAnimContext(GameActor gameActor) {
		animation = new EntityAnimation(gameActor, false);
	}
	
	public static WidgetTemplate decodeSpotAnim(Packet buffer) {
		String text = buffer.readString();
		// The alignment bytes index fixed arrays. The reads follow the stream's field order, so
		// changing the order would misread every later field.
		TextAlignment halign = ProgressReset.getTextAlignments(-1207863372)[buffer.readUnsignedByte()];
		Alignment valign = Component.getAlignments()[buffer.readUnsignedByte()];
		int spriteId = buffer.readShort();
		int fontId = buffer.readShort();
		int italicised = buffer.readUnsignedByte();
		int flags = buffer.readUnsignedByte();
		int shadowColour = buffer.readUnsignedByte();
		int textColour = buffer.readUnsignedShort();
		int disabledColour = buffer.readUnsignedShort();
		int width = buffer.readBigSmart();
		int height = buffer.readInt();
		int networkFlags = buffer.readInt();
		
		return new WidgetTemplate(text, halign, valign, spriteId, fontId, italicised, flags, shadowColour, textColour,
				disabledColour, width, height, networkFlags);
	}
	
	static void pushLongLocal(ScriptState state) {
		state.longStack[++state.longOffset - 1] = state.longLocals[state.intOperands[state.instructionIndex]];
	}
	
	static void runComponentOperation(ScriptState state) {
		ComponentTarget target = state.secondary ? state.secondaryTarget : state.primaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		PlayerList.setComponentFlagFromScript(component, widget, state, (short) 28747);
	}
	
	static void applyComponentDefaults(ScriptState state) {
		int id = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(id, 1296595982);
		// The upper bits of the id select the widget: for id 0x00120005, id >> 16 picks widget 18.
		Widget widget = Component.getWidgetCache[id >> 16];
		MouseDefaults.setComponentText(component, widget, state);
	}
	
	static void pushGEOfferValue(ScriptState state) {
		int value = state.intStack[--state.intOffset];
		// Pops an offer index and pushes that offer's price into the same stack slot.
		state.intStack[++state.intOffset - 1] = GameClient.geOffers[value].price;
	}
	
	static void resetGameState(ScriptState state) {
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.optionInfo,
				state.intStack[--state.intOffset] == 1 ? 1 : 0);
		PreferenceStore.save(-1734885376);
		SoundChannel.refreshAllSettings(-106827483);
		GameClient.pendingReset = false;
	}
	
	static void pushComponentOperation(ScriptState state) {
		int id = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(id, -1702674679);
		ComponentDefaults.applyDefaults(component, state, (byte) -114);
	}
	
	static void setComponentString(Component component, Widget widget, ScriptState state) {
		String string = (String) state.objectStack[--state.objectOffset];
		// When popTrailingValues returns non-null, the last character is removed before the string
		// is decoded into arguments.
		if (ScriptSignature.popTrailingValues(string, state, 782307910) != null) {
			string = string.substring(0, string.length() - 1);
		}
		
		component.scriptArguments = ScriptStringDecoder.decodeArguments(string, state, 1650072028);
		component.hasScriptArguments = true;
	}
	
}
