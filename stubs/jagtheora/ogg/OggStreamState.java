// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls.
package jagtheora.ogg;

public class OggStreamState {

	public OggStreamState() {
	}

	public OggStreamState(int p0) {
		throw new UnsupportedOperationException("unwritten: OggStreamState.OggStreamState");
	}

	public int packetPeek(jagtheora.ogg.OggPacket p0) {
		throw new UnsupportedOperationException("unwritten: OggStreamState.packetPeek");
	}

	public boolean pageIn(jagtheora.ogg.OggPage p0) {
		throw new UnsupportedOperationException("unwritten: OggStreamState.pageIn");
	}
}
