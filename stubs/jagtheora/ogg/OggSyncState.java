// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls.
package jagtheora.ogg;

public class OggSyncState {

	public OggSyncState() {
	}

	public void method1283() {
		throw new UnsupportedOperationException("unwritten: OggSyncState.method1283");
	}

	public int pageOut(jagtheora.ogg.OggPage p0) {
		throw new UnsupportedOperationException("unwritten: OggSyncState.pageOut");
	}

	public boolean write(byte[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OggSyncState.write");
	}
}
