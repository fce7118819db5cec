/**
 * The click part of the mouse record (MouseRecording.componentRecorder): the presses of the buttons
 * on the canvas, sent in MOUSE_CLICK on the tick they are recorded, each position followed by its
 * button (1 left, 2 middle, 3 right).
 */
public class MouseClickRecorder extends MouseRecordEncoder {
	@Override
	int getReservedSize(int unused) {
		// One byte past the position: the button that writeEvent writes.
		return 1;
	}

	@Override
	void writeEvent(Packet buffer, AbstractMouseEvent event, int unused) {
		// Must stay a single byte to match getReservedSize.
		buffer.writeByte(event.getButton(0));
	}

	@Override
	boolean hasPendingEvents(byte unused) {
		return !pendingEvents.isEmpty();
	}

	@Override
	OutgoingPacketNode createPacket(int unused) {
		return PacketBuilder.createPacket(ClientProt.MOUSE_CLICK, GameClient.getGameConnetion.isaacCipher, (byte) 0);
	}

	@Override
	void onEncodeFinished(int unused) {
	}
}
