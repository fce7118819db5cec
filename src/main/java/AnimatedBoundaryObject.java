// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimatedBoundaryObject {
	static boolean[] activeFlags;
	static int[] flags;

	public AnimatedBoundaryObject() {
	}

	void applyAnimation(CameraOffset p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.applyAnimation");
	}

	static void clearCache() {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.clearCache");
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.reset");
	}
}
