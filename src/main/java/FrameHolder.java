// skeleton: generated from its callers; fill in every body marked unwritten.

public class FrameHolder {
	static Object fullscreenFrame;

	public FrameHolder() {
	}
}
