// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_IdSource {
	static int nextId;

	public Node_IdSource() {
	}
}
