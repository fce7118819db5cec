// skeleton: generated from its callers; fill in every body marked unwritten.

public class RasterClip {
	static int detailLevel;
	static int maxDetail;
	static int minDetail;
	static int tickCounter;

	public RasterClip() {
	}
}
