// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientFlags {

	ClientFlags() {
	}

	ClientFlags(SecurePacket p0) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.ClientFlags");
	}

	void apply(ClanChannel p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.apply");
	}

	static PositionedElement decodeElement(Packet p0) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.decodeElement");
	}

	static void drawInterface(int p0) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.drawInterface");
	}

	static Component findComponent(Widget p0, Component p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.findComponent");
	}

	static ItemContainerNode getItemContainer(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.getItemContainer");
	}

	static void handleComponent(Component p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.handleComponent");
	}

	static PositionedElement readPositionedElement(Packet p0) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.readPositionedElement");
	}

	static void refreshInterface(int p0) {
		throw new UnsupportedOperationException("unwritten: ClientFlags.refreshInterface");
	}
}
