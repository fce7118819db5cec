// skeleton: generated from its callers; fill in every body marked unwritten.

public class ColorUtils {

	public ColorUtils() {
	}

	static int getHSVFromHSL(int p0) {
		throw new UnsupportedOperationException("unwritten: ColorUtils.getHSVFromHSL");
	}
}
