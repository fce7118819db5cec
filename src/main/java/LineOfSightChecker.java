public class LineOfSightChecker {

	public LineOfSightChecker() {
	}

	static int checkLineOfSight(int p0, int p1, boolean p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("not in the first commit: LineOfSightChecker.checkLineOfSight");
	}
}
