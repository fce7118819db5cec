// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls; the Ogg framing itself is done for real (OggSyncState,
// OggStreamState).
package jagtheora.ogg;

/**
 * One logical stream: takes its pages (pageIn) and gives their packets back whole (packetPeek,
 * packetOut), joining a packet that goes on over a page boundary.
 */
public class OggStreamState {
	int serial;
	java.util.ArrayDeque<byte[]> packets = new java.util.ArrayDeque<>();
	/** The start of a packet that the last page left open. */
	java.io.ByteArrayOutputStream partial = new java.io.ByteArrayOutputStream();

	public OggStreamState() {
	}

	public OggStreamState(int serial) {
		this.serial = serial;
	}

	/** Takes the page's packets; false for a page of another stream. */
	public boolean pageIn(OggPage page) {
		if (page.getSerialNumber() != serial) {
			return false;
		}

		if (!page.isContinued()) {
			partial.reset();
		}

		int segments = page.header[26] & 0xff;
		int offset = 0;
		for (int segment = 0; segment < segments; segment++) {
			int size = page.header[27 + segment] & 0xff;
			partial.write(page.body, offset, size);
			offset += size;
			// A lacing value below 255 ends a packet.
			if (size < 255) {
				packets.add(partial.toByteArray());
				partial.reset();
			}
		}

		return true;
	}

	/** Puts the next packet into packet and keeps it queued: 1, or 0 when none is whole yet. */
	public int packetPeek(OggPacket packet) {
		if (packets.isEmpty()) {
			return 0;
		}

		packet.data = packets.peek();
		return 1;
	}

	/** Puts the next packet into packet and takes it off the queue: 1, or 0 when none is whole yet. */
	public int packetOut(OggPacket packet) {
		if (packets.isEmpty()) {
			return 0;
		}

		packet.data = packets.poll();
		return 1;
	}

	/** Releases the queued packets (the native binding frees its memory here). */
	public void method1283() {
		packets.clear();
		partial.reset();
	}
}
