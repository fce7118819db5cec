// skeleton: generated from its callers; fill in every body marked unwritten.

public class PrimaryQueue {

	public PrimaryQueue() {
	}

	void clear(short p0) {
		throw new UnsupportedOperationException("unwritten: PrimaryQueue.clear");
	}
}
