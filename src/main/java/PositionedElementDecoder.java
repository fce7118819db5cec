// skeleton: generated from its callers; fill in every body marked unwritten.

public class PositionedElementDecoder {

	public PositionedElementDecoder() {
	}

	static ExtendedPositionedElement decode(Packet p0) {
		throw new UnsupportedOperationException("unwritten: PositionedElementDecoder.decode");
	}
}
