/**
 * Keeps the offset and width arrays passed to its constructor, and computes a table-driven
 * checksum over data from start up to end.
 */
public class TextureBindingSub3 extends TextureBinding {
	int[] offsets;
	int[] widths;
	static short sharedShort;
	public static int getPlane;

	TextureBindingSub3(int ignoredA, int ignoredB, int[] offsets, int[] widths) {
		this.offsets = offsets;
		this.widths = widths;
	}

	static int computeCrc32(byte[] data, int start, int end, int unused) {
		int crc = -1;
		for (int i = start; i < end; i++) {
			crc = crc >>> 8 ^ Packet.CRC32_TABLE[(crc ^ data[i]) & 0xff];
		}
		// The register starts as all ones and is inverted here.
		crc ^= 0xffffffff;
		return crc;
	}
}
