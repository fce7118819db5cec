public class KeyGenerator {

	public KeyGenerator() {
	}

	/** Makes the key stream seeds of a login; one generator for the client's life. */
	static java.security.SecureRandom random = new java.security.SecureRandom();

	/**
	 * An outgoing frame node: the last one recycled into OutgoingPacketNode.pool, else a new one.
	 */
	static OutgoingPacketNode createNode(byte unused) {
		// The pool is shared, so removal happens under its lock and two callers never take the
		// same node.
		synchronized (OutgoingPacketNode.pool) {
			if (OutgoingPacketNode.poolSize > 0) {
				OutgoingPacketNode node = OutgoingPacketNode.pool[--OutgoingPacketNode.poolSize];
				// The freed slot is nulled so the pool holds no reference to a node in use.
				OutgoingPacketNode.pool[OutgoingPacketNode.poolSize] = null;
				return node;
			}
		}
		return new OutgoingPacketNode();
	}

	/** The particles archive the emitters (group 0, PositionedElement.getParticleEmitter) are read from. */
	static void loadArchive(Js5 archive) {
		ArchiveRegistry.particleArchive = archive;
	}

	/**
	 * Keeps the song to play again once the music effect that interrupted it is over
	 * (ClientSyncUtil.resumeSong); without resume, none is kept.
	 */
	static void play(boolean resume, StreamNode song) {
		// Passing false also drops any song kept from an earlier interruption.
		StreamNode.resumed = resume ? song : null;
	}

	/**
	 * Writes the key block of a login, [u8 length 16][4 x i32 seed], and returns the four seed words:
	 * the key of the block's encrypted part and the seed of the connection's outgoing key stream
	 * (the incoming one adds 50 to each word).
	 */
	static int[] writeKeyBlock(OutgoingPacketNode node, byte unused) {
		int[] seed = new int[4];
		for (int index = 0; index < seed.length; index++) {
			// A seed word may be any int, zero included.
			seed[index] = random.nextInt();
		}
		// 16 = four seed words of 4 bytes each.
		node.buffer.writeByte(16);
		for (int word : seed) {
			node.buffer.writeInt(word);
		}
		return seed;
	}
}
