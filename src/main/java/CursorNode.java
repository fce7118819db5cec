// skeleton: generated from its callers; fill in every body marked unwritten.

public class CursorNode {
	static int nextId;

	public CursorNode() {
	}
}
