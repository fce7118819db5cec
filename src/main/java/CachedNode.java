// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedNode extends Node {
	boolean flag;
	OggDecoder handle;
	int id;

	public CachedNode() {
	}
}
