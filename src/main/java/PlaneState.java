// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaneState {
	static int getPlane;

	public PlaneState() {
	}
}
