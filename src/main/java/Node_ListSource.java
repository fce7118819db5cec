// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_ListSource {
	static BASTypeList listLoader;

	public Node_ListSource() {
	}
}
