/**
 * A holder for one static plane value; it declares no methods.
 */
public class PlaneTracker {
	static int getPlane;

	public PlaneTracker() {
	}
}
