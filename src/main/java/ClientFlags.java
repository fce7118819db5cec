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

	/**
	 * The frame's update of interface interfaceId before it is drawn (if it is loaded): the
	 * components' animations and those of the interfaces opened in its containers.
	 */
	static void refreshInterface(int interfaceId) {
		if (CacheEntry.loadWidget(interfaceId, null)) {
			LoadingState.updateComponentTree(Component.getWidgetCache[interfaceId].getComponents, -1, (byte) 0);
		}
	}
}
