/**
 * A colour target of the native toolkit (ja), beside its depth target oa: width by height, its
 * native side named by nativeid (0 until the native side sets it).
 */
public class fa implements ColorTarget {
	long nativeid;
	int width;
	int height;

	public fa() {
	}

	@Override
	public int getCount() {
		// The ColorTarget count is the width here, and its priority is the height.
		return width;
	}

	@Override
	public int getPriority() {
		return height;
	}

	/** Each tick calls za(nativeid, false) through the native handle, as oa's does. */
	@Override
	public void tick() {
		za(nativeid, false);
	}

	native void za(long nativeId, boolean enabled);
}
