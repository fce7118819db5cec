/**
 * KeyEvent stores one key event's type, code, character, time and modifiers and returns them
 * through the Decoder methods; it also holds static script helpers that pop and push values on a
 * ScriptState int stack.
 */
public class KeyEvent extends Node implements Decoder {

	int getType;

	int getCode;

	char getCharacter;

	long getTime;

	int modifiers;

	@Override
	public int getModifiers(int dummy) {
		return this.modifiers;
	}

	@Override
	public int decodeByte(byte dummy) {
		return this.getType;
	}

	@Override
	public int mapIndex(int dummy) {
		return this.getCode;
	}

	@Override
	public long decodeLong(byte dummy) {
		return this.getTime;
	}

	@Override
	public char decodeChar(byte dummy) {
		return this.getCharacter;
	}

	KeyEvent() {}

	static void sendStackedKeyAction(ScriptState state) {
		// Pops one int and applies it to stateB, then saves the preferences.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.stateB, state.intStack[--state.intOffset]);
		PreferenceStore.save(-1932218779);
		GameClient.preferencesDirty = false;
	}

	public static void addKeyEventNode(int id, int value, boolean flag, short dummy) {
		// Each id is handled only while it has no entry in MenuTypes.hashTable. Online, this sends
		// a packet and stores nothing. Offline, it stores an ogg node with the subtitle track for
		// the current language, so repeat calls do nothing.
		if (MenuTypes.hashTable.get(id) == null) {
			if (!GameClient.offlineMode) {
				ClientUtils.sendClientPacketShort(id, flag);
			} else {
				OggStreamNode node = new OggStreamNode(id, new ArchiveOggDecoder(4096, BillboardLoader.js5Archive35, id), value, flag);
				node.oggDecoder.selectSubtitleTrack(QueueNodeIterator.getLanguage.getName(), (byte) -17);
				MenuTypes.hashTable.put(node, id);
			}
		}
	}

	static void pushComponentStackSize(ScriptState state) {
		Component component = VarpType.getComponentById(state.intStack[--state.intOffset], -311321241);
		// Pushes 0 instead when childId is -1.
		if (-1 != component.childId) {
			state.intStack[++state.intOffset - 1] = component.getComponentStackSize;
		} else {
			state.intStack[++state.intOffset - 1] = 0;
		}
	}

}
