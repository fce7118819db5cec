// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_MapArea {

	public NodeSub_MapArea() {
	}

	boolean toMapCoords(int p0, int p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: NodeSub_MapArea.toMapCoords");
	}
}
