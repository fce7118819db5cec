// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaneHolder {
	static int getPlane;

	public PlaneHolder() {
	}
}
