// skeleton: generated from its callers; fill in every body marked unwritten.

public class MathUtil {

	public MathUtil() {
	}

	static int clamp(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: MathUtil.clamp");
	}
}
