public class InterfaceConstants {
	static int chatModeValue;
	static FontLoader fontLoader;
	static int renderFlag;
	static SessionLoader sessionLoader;
	/** The object icons made by ObjTypeList.getSprite, by ObjTypeList.spriteKey. */
	static AdvancedMemoryCache spriteCache = new AdvancedMemoryCache(100);

	public InterfaceConstants() {
	}

	/** A character stored in one byte, as Packet.readString reads each (a config type's type letter). */
	static char byteToChar(int value, int unused) {
		// The mask keeps the low byte unsigned: a signed byte -1 gives 255.
		return (char) (value & 0xff);
	}

	/** The int enum enumId holds for keyId (its default int when it holds none); flag changes nothing. */
	static int lookupValue(int enumId, int keyId, boolean flag, int unused) {
		// flag is not passed on. The enum is looked up afresh on every call.
		return GameResetHelper.enumTypeList.getEnumType(enumId, (byte) 0).getInt(keyId);
	}

	static void prepareComponent(int y, int x) {
		throw new UnsupportedOperationException("not in the first commit: InterfaceConstants.prepareComponent");
	}

	/** A binding to one target (ClickTargetListener): [int component id][u16 slot]. */
	static OnInputEvent readSimpleEvent(Packet packet) {
		// Six bytes in this order: the 4-byte id, then the 2-byte slot.
		int targetId = packet.readInt();
		int targetSlot = packet.readUnsignedShort();
		return new ClickTargetListener(targetId, targetSlot);
	}
}
