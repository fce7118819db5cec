// skeleton: generated from its callers; fill in every body marked unwritten.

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
		OutgoingPacketNode packet = PacketBuilder.createPacket(type == 1 ? ClientProt.MOVE_MINIMAPCLICK : ClientProt.MOVE_GAMECLICK, GameClient.getGameConnetion.isaacCipher, (byte) 0);
		packet.buffer.writeShort(base.x + x);
		packet.buffer.writeShort(base.y + y);
		packet.buffer.writeByte(ScriptState.isModifierActive(0) ? 1 : 0);
		return packet;
	}

	static Object findArgumentSignature(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findArgumentSignature");
	}

	static Object findParam(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findParam");
	}

	static int[] findParams(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findParams");
	}

	static Object findSuffix(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findSuffix");
	}

	static Object findTrigger(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findTrigger");
	}

	static int formatIntArray(int[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.formatIntArray");
	}

	static int handleOpcode640(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode640");
	}

	static int handleOpcode681(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode681");
	}

	static int handleOpcode90(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode90");
	}

	static Object lookup(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.lookup");
	}

	static Object lookupSuffix(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.lookupSuffix");
	}

	static Object match(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.match");
	}

	static int[] parseArgTypes(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.parseArgTypes");
	}

	static int[] parseIntArgs(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.parseIntArgs");
	}

	static Object resolve(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.resolve");
	}
}
