/**
 * Holds one static BASTypeList field, null until some code assigns it.
 */
public class Node_ListSource {
	static BASTypeList listLoader;

	public Node_ListSource() {
	}
}
