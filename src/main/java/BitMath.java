// skeleton: generated from its callers; fill in every body marked unwritten.

public class BitMath {

	public BitMath() {
	}

	static int nextPowerOfTwo(int p0) {
		throw new UnsupportedOperationException("unwritten: BitMath.nextPowerOfTwo");
	}
}
