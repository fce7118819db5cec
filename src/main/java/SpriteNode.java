// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteNode {
	Loader loader;
	boolean requested;

	public SpriteNode() {
	}
}
