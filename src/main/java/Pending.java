// skeleton: generated from its callers; fill in every body marked unwritten.

public class Pending {

	public Pending() {
	}

	void pushBack(ReflectionRequest p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Pending.pushBack");
	}
}
