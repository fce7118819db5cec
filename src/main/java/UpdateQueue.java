// skeleton: generated from its callers; fill in every body marked unwritten.

public class UpdateQueue {

	public UpdateQueue() {
	}

	static UpdateNode getOrCreate(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: UpdateQueue.getOrCreate");
	}
}
