// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls; the Ogg framing itself is done for real (OggSyncState,
// OggStreamState).
package jagtheora.ogg;

/**
 * One Ogg page, as OggSyncState.pageOut gives it: its header (27 bytes and the lacing values) and
 * its body.
 */
public class OggPage {
	byte[] header;
	byte[] body;

	public OggPage() {
	}

	/** The serial number of the logical stream the page belongs to. */
	public int getSerialNumber() {
		return header[14] & 0xff | (header[15] & 0xff) << 8 | (header[16] & 0xff) << 16 | (header[17] & 0xff) << 24;
	}

	/** Whether the page begins its logical stream. */
	public boolean isBOS() {
		return (header[5] & 2) != 0;
	}

	/** Whether the page's first packet goes on from the previous page. */
	boolean isContinued() {
		return (header[5] & 1) != 0;
	}

	/** Releases what the page holds (the native binding frees its memory here). */
	public void method1283() {
		header = null;
		body = null;
	}
}
