public class LineOfSightChecker {

	public LineOfSightChecker() {
	}

	static int checkLineOfSight(int from, int to, boolean flag1, boolean flag, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LineOfSightChecker.checkLineOfSight");
	}
}
