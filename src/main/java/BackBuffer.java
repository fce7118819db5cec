// skeleton: generated from its callers; fill in every body marked unwritten.

public class BackBuffer {
	static Object image;

	public BackBuffer() {
	}
}
