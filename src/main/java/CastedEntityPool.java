// skeleton: generated from its callers; fill in every body marked unwritten.

public class CastedEntityPool {

	public CastedEntityPool() {
	}

	static void release(CastedEntity p0) {
		throw new UnsupportedOperationException("unwritten: CastedEntityPool.release");
	}
}
