import jagtheora.ogg.OggPacket;
import jagtheora.ogg.OggStreamState;

/**
 * The subtitles of an Ogg stream (Kate): the identification header gives the granule rate
 * (numerator and denominator at bytes 24 and 28, little-endian) and the language at 32 (16 bytes,
 * 0-terminated), which is the track's name; each text packet (type 0) gives its start and
 * duration in granules (64 bits each at bytes 1 and 9) and its UTF-8 text (its length at 25, the
 * text from 29).
 */
public class KateStreamNode extends OggStreamHandler {
	String language = "";
	/**
	 * Until the identification header arrives, a granule counts as one second.
	 */
	double granuleRate = 1;
	/** The last text read: its start and end in seconds. */
	String text;
	double start;
	double end;

	KateStreamNode(OggStreamState state) {
		super(state);
	}

	@Override
	void decodePacket(OggPacket packet, int opaque) {
		byte[] data = packet.getData();
		if (data.length == 0) {
			return;
		}

		java.nio.ByteBuffer bytes = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		// A first byte of 0x80 marks the identification header. At least 48 bytes are required so
		// the language read up to byte 47 stays inside the packet.
		if ((data[0] & 0xff) == 0x80 && data.length >= 48) {
			// Masked to read both fields as unsigned 32-bit values.
			long numerator = bytes.getInt(24) & 0xffffffffL;
			long denominator = bytes.getInt(28) & 0xffffffffL;
			// A zero denominator keeps the rate at 1 instead of dividing by zero. A rate of 1000/1
			// turns a start of 5000 granules into 5.0 s.
			granuleRate = denominator == 0 ? 1 : (double) numerator / denominator;
			int length = 0;
			// Stops at 16 bytes even when no 0 terminator is present.
			while (length < 16 && data[32 + length] != 0) {
				length++;
			}

			language = new String(data, 32, length, java.nio.charset.StandardCharsets.UTF_8);
		} else if (data[0] == 0 && data.length >= 29) {
			start = bytes.getLong(1) / granuleRate;
			end = start + bytes.getLong(9) / granuleRate;
			int length = bytes.getInt(25);
			// The text is clamped to the bytes actually in the packet.
			text = new String(data, 29, Math.min(length, data.length - 29), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	/** The start of the last text read, in seconds. */
	double getTime() {
		return start;
	}

	String getTrackName() {
		return language;
	}

	/** The start of the last text read, in seconds. */
	double getStart() {
		return start;
	}

	/** The end of the last text read, in seconds. */
	double getEnd() {
		return end;
	}

	/** The last text read, or null. */
	String getText() {
		return text;
	}

	@Override
	void seekTo(int opaque) {
		// Clearing the text means a subtitle read before the seek is no longer returned.
		text = null;
	}
}
