// skeleton: generated from its callers; fill in every body marked unwritten.

public class ColourUtil {

	public ColourUtil() {
	}

	static int findPath(int p0, int p1, int p2, BoundsBase p3, CollisionMap p4, boolean p5, int[] p6, int[] p7, int p8) {
		throw new UnsupportedOperationException("unwritten: ColourUtil.findPath");
	}

	static int handleOpcode655(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ColourUtil.handleOpcode655");
	}

	static int packRgbIndex(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ColourUtil.packRgbIndex");
	}

	static int toRgb(int p0) {
		throw new UnsupportedOperationException("unwritten: ColourUtil.toRgb");
	}
}
