// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScanlineBuffer {
	static int[][] rows;

	public ScanlineBuffer() {
	}
}
