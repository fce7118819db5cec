// skeleton: generated from its callers; fill in every body marked unwritten.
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
