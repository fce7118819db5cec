// skeleton: generated from its callers; fill in every body marked unwritten.

public class BackBuffer {
	static java.awt.Image image;

	public BackBuffer() {
	}
}
