// skeleton: generated from its callers; fill in every body marked unwritten.

public class Unsafe {

	public Unsafe() {
	}

	void putFloat(long p0, float p1) {
		throw new UnsupportedOperationException("unwritten: Unsafe.putFloat");
	}
}
