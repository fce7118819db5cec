// skeleton: generated from its callers; fill in every body marked unwritten.

public class PacketBuilder {
	static FontSpecification fontSpecification;
	static FontToolkit fontToolkit2;
	static FontToolkit p11Font;
	static FontSpecification p12Metrics;

	public PacketBuilder() {
	}

	static void applyComponentHook(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: PacketBuilder.applyComponentHook");
	}

	static OutgoingPacketNode createPacket(ClientProt p0, ISAACCipher p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: PacketBuilder.createPacket");
	}

	static void flushBuilder(byte p0) {
		throw new UnsupportedOperationException("unwritten: PacketBuilder.flushBuilder");
	}

	static int handleOpcode104(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode104");
	}

	static int handleOpcode492(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode492");
	}

	static int handleOpcode649(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode649");
	}

	static int handleOpcode769(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PacketBuilder.handleOpcode769");
	}
}
