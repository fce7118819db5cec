// skeleton: generated from its callers; fill in every body marked unwritten.

public class BoundsHolder {
	static Js5 js5Archive7;
	/** The path target of an actor or a loc (TaggedRecord.setSharedBounds, ClientUtils.obtainSharedEntry). */
	static BoundsBase sharedBounds = new BoundsBase();

	public BoundsHolder() {
	}

	static int[] getBounds(int p0) {
		throw new UnsupportedOperationException("unwritten: BoundsHolder.getBounds");
	}

	static void setChannel(boolean p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: BoundsHolder.setChannel");
	}
}
