/**
 * The area of a map element the pointer can hover (HeapIterator): its two rectangles
 * (BoundsNode.containsPoint) and the element.
 */
public class Node_ElementArea extends BoundsNode {
	Element element;

	public Node_ElementArea() {
		super(null);
	}
}
