// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoaderTarget {
	static int value;

	public LoaderTarget() {
	}
}
