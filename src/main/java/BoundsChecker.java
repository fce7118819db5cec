// skeleton: generated from its callers; fill in every body marked unwritten.

public class BoundsChecker {

	public BoundsChecker() {
	}

	static int checkBounds(int p0, int p1, boolean p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: BoundsChecker.checkBounds");
	}
}
