// skeleton: generated from its callers; fill in every body marked unwritten.

public class WrappedException {
	int context;
	Throwable throwable;

	public WrappedException() {
	}
}
