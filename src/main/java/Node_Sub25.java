// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_Sub25 {
	static int nextId;

	public Node_Sub25() {
	}
}
