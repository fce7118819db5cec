/**
 * The shared bounds object is made once when the class loads, so every user sees the same
 * instance.
 */
public class BoundsHolder {
	static Js5 js5Archive7;
	/** The path target of an actor or a loc (TaggedRecord.setSharedBounds, ClientUtils.obtainSharedEntry). */
	static BoundsBase sharedBounds = new BoundsBase();

	public BoundsHolder() {
	}

	static int[] getBounds(int varcId) {
		throw new UnsupportedOperationException("not in the first commit: BoundsHolder.getBounds");
	}

	static void setChannel(boolean affined, int channelType, int unused) {
		throw new UnsupportedOperationException("not in the first commit: BoundsHolder.setChannel");
	}
}
