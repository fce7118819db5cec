// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceConstants {
	static int chatModeValue;
	static FontLoader fontLoader;
	static int renderFlag;
	static SessionLoader sessionLoader;
	static AdvancedMemoryCache spriteCache;

	public InterfaceConstants() {
	}

	/** A character stored in one byte, as Packet.readString reads each (a config type's type letter). */
	static char byteToChar(int value, int unused) {
		return (char) (value & 0xff);
	}

	static int lookupValue(int p0, int p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: InterfaceConstants.lookupValue");
	}

	static void prepareComponent(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: InterfaceConstants.prepareComponent");
	}

	static OnInputEvent readSimpleEvent(Packet p0) {
		throw new UnsupportedOperationException("unwritten: InterfaceConstants.readSimpleEvent");
	}
}
