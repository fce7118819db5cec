// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneCache {

	public SceneCache() {
	}

	static void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneCache.setRenderFlags");
	}
}
