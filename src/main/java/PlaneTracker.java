// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaneTracker {
	static int getPlane;

	public PlaneTracker() {
	}
}
