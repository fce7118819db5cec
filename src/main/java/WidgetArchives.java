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

	/**
	 * A vertical line on column x from y1 to y2 (both included, either order) of
	 * ClientGlobals.pixelRows, as Js5Protocol.drawClippedLine draws a horizontal one: a column
	 * outside tickCounter..maxDetail is skipped, the ends are clamped into detailLevel..minDetail.
	 */
	static void drawVerticalLine(int x, int y1, int y2, int colour, int unused) {
		// The column test includes both ends.
		if (x >= ClientGlobals.tickCounter && x <= ClientGlobals.maxDetail) {
			// Taking the min and max first makes y1 > y2 draw the same line.
			int top = ClientMode.clamp(Math.min(y1, y2), ClientGlobals.detailLevel, ClientGlobals.minDetail);
			int bottom = ClientMode.clamp(Math.max(y1, y2), ClientGlobals.detailLevel, ClientGlobals.minDetail);
			for (int y = top; y <= bottom; y++) {
				ClientGlobals.pixelRows[y][x] = colour;
			}
		}
	}

	static int handleOpcode157(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode157");
	}

	static int handleOpcode787(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode787");
	}

	static int handleOpcode950(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode950");
	}

	static int handleOpcode975(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode975");
	}

	/**
	 * The payload of an IF_BUTTON packet (a packet with a size byte): [u8 size][i32 component hash]
	 * [u16 slot, 65535 = none][u16 object id, 65535 = none].
	 */
	static void writeWidgetTarget(OutgoingPacketNode packet, int componentHash, int slot, int objectId) {
		// A placeholder size byte that endSizedBlock fills once the body length is known: 4 + 2 +
		// 2 = 8 bytes here.
		packet.buffer.writeByte(0);
		int start = packet.buffer.offset;
		packet.buffer.writeInt(componentHash);
		packet.buffer.writeShort(slot);
		packet.buffer.writeShort(objectId);
		packet.buffer.endSizedBlock(packet.buffer.offset - start);
	}
}
