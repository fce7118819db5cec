// skeleton: generated from its callers; fill in every body marked unwritten.

public class ValueEncoder {

	public ValueEncoder() {
	}

	void encode(Packet p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ValueEncoder.encode");
	}
}
