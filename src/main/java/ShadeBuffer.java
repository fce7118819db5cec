// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShadeBuffer {

	void addShade(int type, int level, int x, int y, int offsetA, int offsetB) {
		throw new UnsupportedOperationException("unwritten: ShadeBuffer.addShade");
	}

	void addShadeAt(int type, int level, int x, int y) {
		throw new UnsupportedOperationException("unwritten: ShadeBuffer.addShadeAt");
	}

	void addQuad(int type, int level, int minX, int maxX, int minZ, int maxZ, int heightA, int heightB) {
		throw new UnsupportedOperationException("unwritten: ShadeBuffer.addQuad");
	}

	void flush() {
		throw new UnsupportedOperationException("unwritten: ShadeBuffer.flush");
	}
}
