/**
 * Holds one static int, shared by every caller, zero until set.
 */
public class LoaderTarget {
	static int value;

	public LoaderTarget() {
	}
}
