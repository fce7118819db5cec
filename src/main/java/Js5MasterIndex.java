/**
 * The master table, group 255 of archive 255: for each archive id, the CRC of its reference
 * table's container as served and the table's version. These are the expectedIndexCrc and
 * indexVersion arguments of that archive's Js5ResourceProvider. Data (in a container):
 * [u8 archiveCount], then per archive id [i32 crc][i32 version].
 */
public class Js5MasterIndex {
	int[] crcs;
	int[] versions;

	/** Decodes the master table from its container as the server sent it. */
	Js5MasterIndex(byte[] container) {
		Packet packet = new Packet(ResourceLoader.decompress(container, (byte) 0));
		// The count is a single unsigned byte, so there are at most 255 archives; the index is the
		// archive id.
		int archiveCount = packet.readUnsignedByte();
		this.crcs = new int[archiveCount];
		this.versions = new int[archiveCount];
		for (int archive = 0; archive < archiveCount; ++archive) {
			// The CRC and the version alternate for each archive, so this is one loop.
			this.crcs[archive] = packet.readInt();
			this.versions[archive] = packet.readInt();
		}
	}
}
