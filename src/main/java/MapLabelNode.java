// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapLabelNode extends Node {
	int maxXA;
	int maxXB;
	int maxYA;
	int maxYB;
	int minXA;
	int minXB;
	int minYA;
	int minYB;

	MapLabelNode() {
	}

	MapLabelNode(MapElementNode p0) {
		throw new UnsupportedOperationException("unwritten: MapLabelNode.MapLabelNode");
	}
}
