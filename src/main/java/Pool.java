// skeleton: generated from its callers; fill in every body marked unwritten.

public class Pool {

	public Pool() {
	}

	void release(ActorSlot p0) {
		throw new UnsupportedOperationException("unwritten: Pool.release");
	}
}
