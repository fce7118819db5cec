// skeleton: generated from its callers; fill in every body marked unwritten.

public class ExpiringBoundingShape extends ChainNode {
	static int boundsLimit;
	int color;
	int expireTick;
	int height;
	int plane;
	String text;
	int tileX;
	int tileY;

	public ExpiringBoundingShape() {
	}

	void expire(int p0) {
		throw new UnsupportedOperationException("unwritten: ExpiringBoundingShape.expire");
	}
}
