public class StateRequests {

	public StateRequests() {
	}

	/**
	 * A request to the lobby server (ClientProt.LOBBY_REQUEST on the lobby connection): [u16 length]
	 * [u8 type][u16 value][int extra], e.g. type LobbyState.VALUE_REQUEST with the value the game
	 * connection sends as SHORT_ACTION (ClientUtils.sendClientPacketShort).
	 */
	static void sendRequest(int type, int value, int extra) {
		OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.LOBBY_REQUEST, GameClient.getLobbyConnetion.isaacCipher, (byte) 0);
		// A placeholder length of 0; writeLengthShort fills it in once the body is written.
		packet.buffer.writeShort(0);
		// start lies after the length field, so the length counts only the body: 1 + 2 + 4 = 7
		// bytes.
		int start = packet.buffer.offset;
		packet.buffer.writeByte(type);
		packet.buffer.writeShort(value);
		packet.buffer.writeInt(extra);
		packet.buffer.writeLengthShort(packet.buffer.offset - start);
		GameClient.getLobbyConnetion.queuePacket(packet);
	}
}
