// skeleton: generated from its callers; fill in every body marked unwritten.

public class Pool {

	public Pool() {
	}

	boolean isEmpty() {
		throw new UnsupportedOperationException("unwritten: Pool.isEmpty");
	}

	CastedEntity pop() {
		throw new UnsupportedOperationException("unwritten: Pool.pop");
	}

	void release(ActorSlot p0) {
		throw new UnsupportedOperationException("unwritten: Pool.release");
	}
}
