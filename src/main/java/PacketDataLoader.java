/** The data the server loads into the client (ServerProt.LOAD_DATA). */
public class PacketDataLoader {
	/** The flag the last data came with. */
	static boolean flag;
	/** The last data loaded, null before any. */
	static byte[] data;

	public PacketDataLoader() {
	}

	/** Keeps the data and its flag, replacing what was loaded before. */
	static void loadPacketData(boolean flag, byte[] data, int unused) {
		PacketDataLoader.flag = flag;
		// The array is kept as passed, not copied, so later changes to it show here.
		PacketDataLoader.data = data;
	}
}
