// skeleton: generated from its callers; fill in every body marked unwritten.

public class PacketDataLoader {

	public PacketDataLoader() {
	}

	static void loadPacketData(boolean p0, byte[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: PacketDataLoader.loadPacketData");
	}
}
