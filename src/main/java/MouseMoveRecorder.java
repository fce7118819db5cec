/**
 * The pointer movement part of the mouse record (MouseRecording.mouseRecorder): positions only,
 * sent in MOUSE_MOVE once the oldest unsent one is a second old, so that a movement goes out in a
 * few packets instead of one a tick.
 */
public class MouseMoveRecorder extends MouseRecordEncoder {
	/** How long a position waits before the positions taken since go out together, in ms. */
	static final int SEND_DELAY = 1000;

	@Override
	int getReservedSize(int unused) {
		// A position carries nothing extra; writeEvent writes nothing.
		return 0;
	}

	@Override
	void writeEvent(Packet buffer, AbstractMouseEvent event, int unused) {
	}

	@Override
	boolean hasPendingEvents(byte unused) {
		AbstractMouseEvent oldest = (AbstractMouseEvent) pendingEvents.first();
		// An empty queue has nothing to send. For example, a position taken at 10000 ms goes out
		// on the first tick at 11000 ms or later.
		return oldest != null && ComparisonOperator.currentTimeMonotonic() - oldest.getTime(0) >= SEND_DELAY;
	}

	@Override
	OutgoingPacketNode createPacket(int unused) {
		return PacketBuilder.createPacket(ClientProt.MOUSE_MOVE, GameClient.getGameConnetion.isaacCipher, (byte) 0);
	}

	@Override
	void onEncodeFinished(int unused) {
	}
}
