// skeleton: generated from its callers; fill in every body marked unwritten.

public class SecondaryQueue {

	public SecondaryQueue() {
	}

	void clear(short p0) {
		throw new UnsupportedOperationException("unwritten: SecondaryQueue.clear");
	}
}
