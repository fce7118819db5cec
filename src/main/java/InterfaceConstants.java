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
		return (char) (value & 0xff);
	}

	static int lookupValue(int enumId, int keyId, boolean flag, int unused) {
		throw new UnsupportedOperationException("not in the first commit: InterfaceConstants.lookupValue");
	}

	static void prepareComponent(int y, int x) {
		throw new UnsupportedOperationException("not in the first commit: InterfaceConstants.prepareComponent");
	}

	/** A binding to one target (ClickTargetListener): [int component id][u16 slot]. */
	static OnInputEvent readSimpleEvent(Packet packet) {
		int targetId = packet.readInt();
		int targetSlot = packet.readUnsignedShort();
		return new ClickTargetListener(targetId, targetSlot);
	}
}
