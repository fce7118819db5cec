/**
 * Holds one shared static int, entryCount, starting at zero.
 */
public class Node_Registry {
	static int entryCount;

	public Node_Registry() {
	}
}
