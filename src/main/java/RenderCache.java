// skeleton: generated from its callers; fill in every body marked unwritten.

public class RenderCache {

	public RenderCache() {
	}

	static void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: RenderCache.setRenderFlags");
	}
}
