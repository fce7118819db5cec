// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScratchBuffer {

	public ScratchBuffer() {
	}

	AsIntBuffer asIntBuffer() {
		throw new UnsupportedOperationException("unwritten: ScratchBuffer.asIntBuffer");
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ScratchBuffer.clear");
	}
}
