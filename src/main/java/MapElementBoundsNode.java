// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapElementBoundsNode {
	int maxXA;
	int maxXB;
	int maxYA;
	int maxYB;
	int minXA;
	int minXB;
	int minYA;
	int minYB;

	MapElementBoundsNode() {
	}

	MapElementBoundsNode(MapElementNode p0) {
		throw new UnsupportedOperationException("unwritten: MapElementBoundsNode.MapElementBoundsNode");
	}
}
