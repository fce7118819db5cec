// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls; the Ogg framing itself is done for real (OggSyncState,
// OggStreamState).
package jagtheora.ogg;

/**
 * Finds the pages in a byte stream: bytes go in with write, whole pages come out with pageOut once
 * their capture pattern, header, lacing and body are in and their checksum holds.
 */
public class OggSyncState {
	byte[] buffer = new byte[4096];
	int length;

	public OggSyncState() {
	}

	/** Takes count more bytes of the stream; false once the state has been released. */
	public boolean write(byte[] bytes, int count) {
		if (buffer == null) {
			return false;
		}

		if (length + count > buffer.length) {
			buffer = java.util.Arrays.copyOf(buffer, Math.max(buffer.length * 2, length + count));
		}

		System.arraycopy(bytes, 0, buffer, length, count);
		length += count;
		return true;
	}

	/**
	 * Puts the next whole page into page: 1 when it did, 0 when more bytes are needed, -1 when
	 * bytes that begin no valid page (no capture pattern, a wrong checksum) were skipped.
	 */
	public int pageOut(OggPage page) {
		int skipped = 0;
		while (true) {
			if (length < 27) {
				return skipped > 0 ? -1 : 0;
			}

			if (buffer[0] != 'O' || buffer[1] != 'g' || buffer[2] != 'g' || buffer[3] != 'S' || buffer[4] != 0) {
				consume(1);
				skipped++;
				continue;
			}

			if (skipped > 0) {
				// The skipped bytes are reported first; the page comes with the next call.
				return -1;
			}

			int segments = buffer[26] & 0xff;
			int headerLength = 27 + segments;
			if (length < headerLength) {
				return 0;
			}

			int bodyLength = 0;
			for (int segment = 0; segment < segments; segment++) {
				bodyLength += buffer[27 + segment] & 0xff;
			}

			if (length < headerLength + bodyLength) {
				return 0;
			}

			byte[] header = java.util.Arrays.copyOf(buffer, headerLength);
			byte[] body = java.util.Arrays.copyOfRange(buffer, headerLength, headerLength + bodyLength);
			int stored = header[22] & 0xff | (header[23] & 0xff) << 8 | (header[24] & 0xff) << 16 | (header[25] & 0xff) << 24;
			header[22] = header[23] = header[24] = header[25] = 0;
			if (crc(crc(0, header), body) != stored) {
				consume(1);
				skipped++;
				continue;
			}

			header[22] = (byte) stored;
			header[23] = (byte) (stored >> 8);
			header[24] = (byte) (stored >> 16);
			header[25] = (byte) (stored >> 24);
			consume(headerLength + bodyLength);
			page.header = header;
			page.body = body;
			return 1;
		}
	}

	void consume(int count) {
		System.arraycopy(buffer, count, buffer, 0, length - count);
		length -= count;
	}

	/** Ogg's CRC-32: polynomial 0x04c11db7, not reflected, from crc over bytes. */
	static int crc(int crc, byte[] bytes) {
		for (byte value : bytes) {
			crc ^= (value & 0xff) << 24;
			for (int bit = 0; bit < 8; bit++) {
				crc = (crc & 0x80000000) != 0 ? crc << 1 ^ 0x04c11db7 : crc << 1;
			}
		}

		return crc;
	}

	/** Releases the buffer (the native binding frees its memory here). */
	public void method1283() {
		buffer = null;
		length = 0;
	}
}
