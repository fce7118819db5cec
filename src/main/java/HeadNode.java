/**
 * An empty class with only its no-argument constructor.
 */
public class HeadNode {

	public HeadNode() {
	}
}
