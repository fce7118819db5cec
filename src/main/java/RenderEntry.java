// skeleton: generated from its callers; fill in every body marked unwritten.

public class RenderEntry {
	int priority;

	RenderEntry() {
	}

	RenderEntry(int p0, int p1, int p2, int p3, int p4, int p5, int p6, boolean p7, int p8, int p9, int p10) {
		throw new UnsupportedOperationException("unwritten: RenderEntry.RenderEntry");
	}

	void draw(Toolkit p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
		throw new UnsupportedOperationException("unwritten: RenderEntry.draw");
	}

	void draw(Toolkit p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10) {
		throw new UnsupportedOperationException("unwritten: RenderEntry.draw");
	}

	boolean isVisible(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: RenderEntry.isVisible");
	}

	boolean load(Toolkit p0, RenderEntry p1) {
		throw new UnsupportedOperationException("unwritten: RenderEntry.load");
	}

	static void resetRenderEntries() {
		throw new UnsupportedOperationException("unwritten: RenderEntry.resetRenderEntries");
	}
}
