// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls.
package jagtheora.ogg;

public class OggPacket {

	public OggPacket() {
	}

	public byte[] getData() {
		throw new UnsupportedOperationException("unwritten: OggPacket.getData");
	}

	public boolean isTheora() {
		throw new UnsupportedOperationException("unwritten: OggPacket.isTheora");
	}

	public boolean isVorbis() {
		throw new UnsupportedOperationException("unwritten: OggPacket.isVorbis");
	}

	public void method1283() {
		throw new UnsupportedOperationException("unwritten: OggPacket.method1283");
	}
}
