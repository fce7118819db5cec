// skeleton: generated from its callers; fill in every body marked unwritten.

public class BoundsBase {
	int bottom;
	int bottomOffset;
	BoundaryConfig config;
	int extra;
	int height;
	int left;
	int margin;
	int maxX;
	int maxY;
	int mode;
	int right;
	int rightOffset;
	int top;
	int width;
	int x;
	int y;

	public BoundsBase() {
	}

	static int handleOpcode329(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BoundsBase.handleOpcode329");
	}

	static int handleOpcode901(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: BoundsBase.handleOpcode901");
	}

	boolean hasReached(int p0, int p1, int p2, CollisionMap p3, int p4) {
		throw new UnsupportedOperationException("unwritten: BoundsBase.hasReached");
	}

	boolean reachesTarget(int p0, int p1, int p2, CollisionMap p3, int p4) {
		throw new UnsupportedOperationException("unwritten: BoundsBase.reachesTarget");
	}
}
