// skeleton: generated from its callers; fill in every body marked unwritten.

public class PositionUtil {

	public PositionUtil() {
	}

	static void setFloatPosition(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PositionUtil.setFloatPosition");
	}
}
