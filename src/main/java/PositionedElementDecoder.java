public class PositionedElementDecoder {

	public PositionedElementDecoder() {
	}

	static ExtendedPositionedElement decode(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: PositionedElementDecoder.decode");
	}
}
