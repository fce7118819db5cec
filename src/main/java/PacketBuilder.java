public class PacketBuilder {
	static FontToolkit fontToolkit2;
	static FontToolkit p11Font;
	static FontSpecification p12Metrics;

	public PacketBuilder() {
	}

	static void applyComponentHook(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.applyComponentHook");
	}

	/**
	 * A frame of a client packet: a node whose buffer starts with the packet's opcode, masked with
	 * the connection's outgoing key stream (none before a login). A packet of variable size
	 * (ClientProt.size -1 or -2) gets its length written by its sender.
	 */
	static OutgoingPacketNode createPacket(ClientProt prot, ISAACCipher cipher, byte unused) {
		OutgoingPacketNode node = AbstactKeyboard.createPacketNode(0);
		node.clientProt = prot;
		// The slot starts as prot.size, so a packet of variable size carries -1 or -2 here.
		node.slot = prot.size;
		// This is set before writeOpcode, so that the opcode goes out masked with this cipher.
		node.buffer.setCipher(cipher);
		node.buffer.writeOpcode(prot.id);
		return node;
	}

	/**
	 * Sends the client packets built and queued so far on the current connection
	 * (ConnectionHolder.getConnection); a failed write loses the connection, as the tick's flush does.
	 */
	static void flushBuilder(byte unused) {
		try {
			ConnectionHolder.getConnection().flush(0);
		} catch (java.io.IOException exception) {
			// Only an IOException is caught here. It is not rethrown, so the caller goes on after
			// the connection is lost.
			OcclusionBuilder.onConnectionLost(0);
		}
	}

	static int handleOpcode104(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode104");
	}

	static int handleOpcode492(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode492");
	}

	static int handleOpcode649(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode649");
	}

	static int handleOpcode769(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode769");
	}
}
