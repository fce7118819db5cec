/**
 * Keeps one static plane number in a shared field; no methods operate on it.
 */
public class PlaneState {
	static int getPlane;

	public PlaneState() {
	}
}
