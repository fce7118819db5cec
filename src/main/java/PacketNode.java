// skeleton: generated from its callers; fill in every body marked unwritten.

public class PacketNode {
	Packet bitBuf;
	SecurePacket buffer;
	Object prot;
	int slot;

	public PacketNode() {
	}
}
