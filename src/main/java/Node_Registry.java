// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_Registry {
	static int entryCount;

	public Node_Registry() {
	}
}
