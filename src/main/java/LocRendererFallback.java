// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocRendererFallback implements ValueMapping {
	static LocRendererFallback DEFAULT;
	static LocRendererFallback FIFTH;
	static LocRendererFallback FIRST;
	static LocRendererFallback FOURTH;
	static LocRendererFallback SECOND;
	static LocRendererFallback SIXTH;
	static LocRendererFallback THIRD;

	public LocRendererFallback() {
	}

	public int mapValue(int p0) {
		throw new UnsupportedOperationException("unwritten: LocRendererFallback.mapValue");
	}

	static void drawClipped(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
		throw new UnsupportedOperationException("unwritten: LocRendererFallback.drawClipped");
	}
}
