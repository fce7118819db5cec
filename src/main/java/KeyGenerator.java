// skeleton: generated from its callers; fill in every body marked unwritten.

public class KeyGenerator {

	public KeyGenerator() {
	}

	static OutgoingPacketNode createNode(byte p0) {
		throw new UnsupportedOperationException("unwritten: KeyGenerator.createNode");
	}

	static void loadArchive(Js5 p0) {
		throw new UnsupportedOperationException("unwritten: KeyGenerator.loadArchive");
	}

	static void play(boolean p0, StreamNode p1) {
		throw new UnsupportedOperationException("unwritten: KeyGenerator.play");
	}

	static int[] writeKeyBlock(OutgoingPacketNode p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: KeyGenerator.writeKeyBlock");
	}
}
