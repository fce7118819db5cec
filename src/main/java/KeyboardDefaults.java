/**
 * Holds the keyboard defaults read from one archive file as an opcode stream, plus script
 * operations that push clan values onto a ScriptState stack. readDefaults loops until opcode 0,
 * and opcode 1 fills cutsceneSkipEvent.
 */
public class KeyboardDefaults {
	public OnInputEvent cutsceneSkipEvent;

	void readDefaults(Packet bytebuf, int i) {
		while (true) {
			int opcode = bytebuf.readUnsignedByte();
			if (opcode == 0)
				return;
			// Opcodes other than 0 and 1 read nothing more and the loop continues.
			if (opcode == 1)
				cutsceneSkipEvent = ActorHandlerAction.readInputEvent(bytebuf, (byte) -59);
		}
	}

	public KeyboardDefaults(Js5 archive) {
		byte[] data = archive.getFile(DefaultsGroup.KEYBOARD.id);
		readDefaults(new Packet(data), 593615958);
	}

	static void executeComponentOp(ScriptState scriptState) {
		ComponentTarget target = scriptState.isAlternate ? scriptState.primaryTarget : scriptState.secondaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		GraphicsDefaults.setComponentLayoutValue(component, widget, scriptState);
	}

	static void pushClanMemberRank(ScriptState scriptState) {
		// Pops the member index, then pushes that member's rank in its place.
		int i = scriptState.intStack[--scriptState.intOffset];
		scriptState.intStack[++scriptState.intOffset - 1] = scriptState.activeClanChannel.clanMembers[i].rank;
	}

	static void pushClanConnected(ScriptState scriptState) {
		// Pushes 1 when the connection state is 2, otherwise 0.
		scriptState.intStack[++scriptState.intOffset - 1] = (ClanGlobals.clanNode.connection.getConnectionState() == 2) ? 1 : 0;
	}

	public static boolean isNavigationKey(int code, byte unused) {
		// True only for codes 14, 15, 16 and 18.
		if (code != 14 && code != 15 && code != 18 && code != 16)
			return false;
		return true;
	}
}
