/**
 * A Node that carries an int key and an x, y offset pair.
 */
public class LookupEntryNode extends Node {
	int key;
	int offsetX;
	int offsetY;

	public LookupEntryNode() {
	}
}
