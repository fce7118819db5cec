// skeleton: generated from its callers; fill in every body marked unwritten.

public class PacketBounds {

	PacketBounds() {
	}

	PacketBounds(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: PacketBounds.PacketBounds");
	}
}
