// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetArchives {
	String displayName;
	String name;
	int rank;
	static int secondarySpriteId;
	String sortKey;
	int world;
	String worldName;

	public WidgetArchives() {
	}

	static void drawVerticalLine(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: WidgetArchives.drawVerticalLine");
	}

	static int handleOpcode157(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode157");
	}

	static int handleOpcode787(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode787");
	}

	static int handleOpcode950(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode950");
	}

	static int handleOpcode975(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode975");
	}

	/**
	 * The payload of an IF_BUTTON packet (a packet with a size byte): [u8 size][i32 component hash]
	 * [u16 slot, 65535 = none][u16 object id, 65535 = none].
	 */
	static void writeWidgetTarget(OutgoingPacketNode packet, int componentHash, int slot, int objectId) {
		packet.buffer.writeByte(0);
		int start = packet.buffer.offset;
		packet.buffer.writeInt(componentHash);
		packet.buffer.writeShort(slot);
		packet.buffer.writeShort(objectId);
		packet.buffer.endSizedBlock(packet.buffer.offset - start);
	}
}
