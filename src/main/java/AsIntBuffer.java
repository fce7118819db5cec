// skeleton: generated from its callers; fill in every body marked unwritten.

public class AsIntBuffer {

	public AsIntBuffer() {
	}

	void get(int[] p0) {
		throw new UnsupportedOperationException("unwritten: AsIntBuffer.get");
	}
}
