// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_ElementArea extends Node {
	Element element;

	public Node_ElementArea() {
	}

	boolean containsPoint(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Node_ElementArea.containsPoint");
	}
}
