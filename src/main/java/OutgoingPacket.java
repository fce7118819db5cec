// skeleton: generated from its callers; fill in every body marked unwritten.

public class OutgoingPacket {
	Packet bitBuf;
	Packet bitBuffer;
	Packet buffer;
	static int nextId;

	public OutgoingPacket() {
	}
}
