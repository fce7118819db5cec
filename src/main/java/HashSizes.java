// skeleton: generated from its callers; fill in every body marked unwritten.

public class HashSizes {
	static HashSizes DEFAULT;
	static HashSizes REQUEST_SENT;

	public HashSizes() {
	}

	static int capacityFor(int p0) {
		throw new UnsupportedOperationException("unwritten: HashSizes.capacityFor");
	}

	static int floorPowerOfTwo(int p0) {
		throw new UnsupportedOperationException("unwritten: HashSizes.floorPowerOfTwo");
	}

	static int tableSize(int p0) {
		throw new UnsupportedOperationException("unwritten: HashSizes.tableSize");
	}
}
