// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls; the Ogg framing itself is done for real (OggSyncState,
// OggStreamState).
package jagtheora.ogg;

/**
 * One packet of a logical stream, as OggStreamState.packetOut gives it.
 */
public class OggPacket {
	byte[] data = new byte[0];

	public OggPacket() {
	}

	public byte[] getData() {
		return data;
	}

	/** A Theora header: type 0x80 (identification) and "theora". */
	public boolean isTheora() {
		return startsWith(0x80, "theora");
	}

	/** A Vorbis header: type 1 (identification) and "vorbis". */
	public boolean isVorbis() {
		return startsWith(1, "vorbis");
	}

	boolean startsWith(int type, String name) {
		if (data.length < 1 + name.length() || (data[0] & 0xff) != type) {
			return false;
		}

		for (int index = 0; index < name.length(); index++) {
			if (data[1 + index] != name.charAt(index)) {
				return false;
			}
		}

		return true;
	}

	/** Releases what the packet holds (the native binding frees its memory here). */
	public void method1283() {
		data = new byte[0];
	}
}
