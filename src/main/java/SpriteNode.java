// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteNode extends Node {
	Loader loader;
	boolean requested;

	public SpriteNode() {
	}
}
