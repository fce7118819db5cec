/**
 * A VarpBitNode subclass adding nothing; the NodeVariant classes all extend it.
 */
public class NodeBase extends VarpBitNode {

	public NodeBase() {
	}
}
