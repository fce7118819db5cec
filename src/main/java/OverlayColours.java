// skeleton: generated from its callers; fill in every body marked unwritten.

public class OverlayColours {

	public OverlayColours() {
	}

	static int resolveTextureIndex(Toolkit p0, FloType p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OverlayColours.resolveTextureIndex");
	}
}
