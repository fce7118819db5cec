// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScrollNode {
	static int nextId;

	public ScrollNode() {
	}
}
