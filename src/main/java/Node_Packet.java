// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_Packet {
	Packet bitBuffer;

	public Node_Packet() {
	}
}
