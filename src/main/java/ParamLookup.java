public class ParamLookup {
	static GraphicsDefaults graphicDefaults;

	public ParamLookup() {
	}

	/**
	 * The walk packet to the local tile (x, y): MOVE_GAMECLICK for a click in the scene (type 0),
	 * MOVE_MINIMAPCLICK for one on the minimap (type 1, which the caller completes). It carries the
	 * tile in absolute coordinates and whether Ctrl is held (run).
	 */
	static OutgoingPacketNode createWalkPacket(int x, int y, int type, byte unused) {
		CoordGrid base = GameClient.gameMap.getBase();
		// Any type other than 1 is sent as MOVE_GAMECLICK.
		OutgoingPacketNode packet = PacketBuilder.createPacket(type == 1 ? ClientProt.MOVE_MINIMAPCLICK : ClientProt.MOVE_GAMECLICK, GameClient.getGameConnetion.isaacCipher, (byte) 0);
		// The scene base is added to give absolute coordinates; each is written as a 2-byte short.
		packet.buffer.writeShort(base.x + x);
		packet.buffer.writeShort(base.y + y);
		// The run flag is one byte, 1 while the modifier is held.
		packet.buffer.writeByte(ScriptState.isModifierActive(0) ? 1 : 0);
		return packet;
	}

	/** The values as text for a tooltip: a space, then the values in brackets, comma separated, e.g. " [3, 7]". */
	static String formatIntArray(int[] values, int unused) {
		StringBuilder text = new StringBuilder(" [");
		// An empty array gives " []".
		for (int index = 0; index < values.length; index++) {
			if (index > 0) {
				text.append(", ");
			}
			text.append(values[index]);
		}
		return text.append(']').toString();
	}

	static int handleOpcode640(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode640");
	}

	static int handleOpcode681(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode681");
	}

	static int handleOpcode90(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode90");
	}
}
