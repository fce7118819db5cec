// skeleton: generated from its callers; fill in every body marked unwritten.

public class LineOfSightChecker {

	public LineOfSightChecker() {
	}

	static int checkLineOfSight(int p0, int p1, boolean p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: LineOfSightChecker.checkLineOfSight");
	}
}
