/**
 * Holds one static int, nextId, shared by the whole class and zero until assigned.
 */
public class ScrollNode {
	static int nextId;

	public ScrollNode() {
	}
}
