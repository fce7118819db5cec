/**
 * An empty class: no fields and only a default constructor.
 */
public class FloorNode {

	public FloorNode() {
	}
}
