/**
 * Holds one static int plane value, shared program-wide, with no behaviour.
 */
public class PlaneHolder {
	static int getPlane;

	public PlaneHolder() {
	}
}
