// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteToolkitCache {
	static Cache cache;

	public SpriteToolkitCache() {
	}
}
