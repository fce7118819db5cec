// skeleton: generated from its callers; fill in every body marked unwritten.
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
