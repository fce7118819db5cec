// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShadeUtil {

	public ShadeUtil() {
	}

	static int scaleBrightness(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ShadeUtil.scaleBrightness");
	}
}
