/**
 * Declares an abstract keyboard contract and gathers static helpers for script operations on a
 * ScriptState. Most helpers pop operands from the int or object stack. They then look up
 * components, quests, enums or mouse state and push their results back, so each one's pops and
 * pushes set the stack depth for the next instruction. Other helpers decode base-37 names, build
 * outgoing packet nodes and close an open submenu.
 */
public abstract class AbstactKeyboard {
    public abstract boolean isKeyDown(int i, int j);
    
    AbstactKeyboard() {
	/* empty */
    }
    
    public abstract void setKeyState(byte i);
    
    public abstract Decoder getKeyListener(byte i);
    
    public abstract void releaseKey(int i);
    
    static void pushQuestCompleted(ScriptState script, int i) {
	// The quest id is read from the top slot and overwritten in place with 1 or 0, so the stack
	// depth stays the same.
	script.intStack[script.intOffset - 1]
	    = (QuestTypes.questTypeList
		   .get
	       (script.intStack[script.intOffset - 1]).isCompleted
	       (SettingsHolder.settings, 2139885187)
	       ? 1 : 0);
    }
    
    static void setComponentMode
	(Component componentOrig, Widget widget, ScriptState script, byte b) {
	int mode = script.intStack[--script.intOffset];
	// Any value other than the three accepted modes is ignored, but it has still been popped.
	if (mode == Component.firstModeValue || mode == Component.secondModeValue
	    || Component.thirdModeValue == mode) {
	    componentOrig.mode = mode;
	}
    }
    
    static void runComponentScript(ScriptState script) {
	int componentId = script.intStack[--script.intOffset];
	Component component = VarpType.getComponentById(componentId, 188729349);
	// The high 16 bits of the component id select the widget: for example, id 0x00030005 gives
	// widget 3.
	Widget widget = Component.getWidgetCache[componentId >> 16];
	VarpTypeList.setComponentTextFromScript(component, widget, script);
    }
    
    static void openWidgetAt(ScriptState script) {
	script.intOffset -= 2;
	int attachedId = script.intStack[script.intOffset];
	int methodResult = script.intStack[1 + script.intOffset];
	// Two values are packed into one int, each 14 bits wide (0 to 16383), with x in bits 14 to 27
	// and y in bits 0 to 13: for example, 0x8005 gives x 2 and y 5.
	int x = methodResult >> 14 & 0x3fff;
	int y = methodResult & 0x3fff;
	ScriptMiscOps.openWidgetAt(attachedId, x, y, true);
    }
    
    static void runComponentScriptAlt(ScriptState script) {
	int componentId = script.intStack[--script.intOffset];
	Component component = VarpType.getComponentById(componentId, 1855930072);
	Widget widget = Component.getWidgetCache[componentId >> 16];
	ResourceProvider.runComponentAction(component, widget, false, 1, script);
    }
    
    public static OutgoingPacketNode createPacketNode(int i) {
	OutgoingPacketNode packetNode
	    = KeyGenerator.createNode((byte) -20);
	// The node is reset with no protocol and a fresh 5000-byte buffer, so no state from an earlier
	// use carries over.
	packetNode.clientProt = null;
	packetNode.slot = 0;
	packetNode.buffer = new SecurePacket(5000);
	return packetNode;
    }
    
    public static String decodeBase37Name(long encodedName) {
	// Zero, negative values and values at or above the bound return null, as do values whose
	// lowest base-37 digit is zero.
	if (encodedName > 0L && encodedName < 6582952005840035281L) {
	    if (encodedName % 37L == 0L)
		return null;
	    else {
		int length = 0;
		// The digits are counted first only to size the builder.
		for (long l = encodedName; l != 0L; length++)
		    l /= 37L;
		StringBuilder builder = new StringBuilder(length);
		// Digits come out least significant first, so the character built just before an
		// underscore ends up after the space once the string is reversed.
		while (encodedName != 0L) {
		    long tmp = encodedName;
		    encodedName /= 37L;
		    char current
			= (CameraYawState.base37Chars
			   [(int) (tmp - 37L * encodedName)]);
		    // an underscore capitalises the preceding character and becomes a non-breaking space
		    if (current == '_') {
			int len = builder.length() - 1;
			builder.setCharAt
			    (len, Character.toUpperCase(builder.charAt(len)));
			current = '\u00a0';
		    }
		    builder.append(current);
		}
		// After reversing, the first character is always capitalised.
		builder.reverse();
		builder.setCharAt
		    (0, Character.toUpperCase(builder.charAt(0)));
		return builder.toString();
	    }
	}
	return null;
    }
    
    static void closeSubMenu() {
	// The area is marked only when a submenu node was set; a second call does nothing.
	if (null != CameraState.getCurrentMenuGroupNode) {
	    CameraState.getCurrentMenuGroupNode = null;
	    ZoneProt.markComponentsInArea(SubMenuAnchor.getSubMenuX,
					  CameraState.getSubMenuY,
					  SubMenuWidthHolder.getSubMenuWidth,
					  SubMenuLayout.getSubMenuHeight,
					  1313299699);
	}
    }
    
    static void pushMouseState(ScriptState script, short i) {
	// Three flags are pushed, left then middle then right, so the right button's flag ends on top.
	script.intStack[++script.intOffset - 1]
	    = MouseHandler.getMouseRecorder.isLeftButtonDown(-1093958501) ? 1 : 0;
	script.intStack[++script.intOffset - 1]
	    = MouseHandler.getMouseRecorder.isMiddleButtonDown((byte) 65) ? 1 : 0;
	script.intStack[++script.intOffset - 1]
	    = MouseHandler.getMouseRecorder.isRightButtonDown((byte) 104) ? 1 : 0;
    }
}
