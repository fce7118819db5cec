// skeleton: generated from its callers; fill in every body marked unwritten.

public class DragHandler {
	Toolkit toolkit;

	public DragHandler() {
	}

	static void cancelDrag(int p0) {
		throw new UnsupportedOperationException("unwritten: DragHandler.cancelDrag");
	}

	static void drop(Object p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: DragHandler.drop");
	}

	static TileResolver getActiveResolver() {
		throw new UnsupportedOperationException("unwritten: DragHandler.getActiveResolver");
	}

	static NodeSub_MapArea getCurrentArea() {
		throw new UnsupportedOperationException("unwritten: DragHandler.getCurrentArea");
	}

	static WorldMapArea getCurrentMapArea() {
		throw new UnsupportedOperationException("unwritten: DragHandler.getCurrentMapArea");
	}

	static void reset(int p0) {
		throw new UnsupportedOperationException("unwritten: DragHandler.reset");
	}

	static void update(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: DragHandler.update");
	}
}
