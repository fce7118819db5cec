// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontSpecification {
	static ClanChannel affinedClanChannel;
	int ascent;
	int baseline;
	static Object cachedNode;
	int descent;
	static HeapAbstractQueue entryTable;
	int height;
	int lineHeight;

	FontSpecification() {
	}

	FontSpecification(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.FontSpecification");
	}

	int ascent() {
		throw new UnsupportedOperationException("unwritten: FontSpecification.ascent");
	}

	void draw(Toolkit p0, String p1, int p2, int p3, int p4, boolean p5) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.draw");
	}

	void drawString(Object p0, int p1, int p2, int p3, int p4, byte p5) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.drawString");
	}

	int getCharWidth(char p0) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getCharWidth");
	}

	int getKerning(int p0, char p1) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getKerning");
	}

	int getLineCount(String p0, int p1, Object p2) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getLineCount");
	}

	int getTextHeight(Object p0, int p1, int p2, int p3, int p4, Object p5, int p6) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getTextHeight");
	}

	int getTextWidth(String p0) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getTextWidth");
	}

	int getWrappedHeight(String p0, int p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getWrappedHeight");
	}

	int getWrappedWidth(String p0, int p1, Object p2, int p3) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.getWrappedWidth");
	}

	static int handleOpcode206(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.handleOpcode206");
	}

	static int handleOpcode938(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.handleOpcode938");
	}

	int lineHeight() {
		throw new UnsupportedOperationException("unwritten: FontSpecification.lineHeight");
	}

	int splitLines(String p0, int[] p1, String[] p2, SpriteToolkit[] p3) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.splitLines");
	}

	int stringWidth(String p0) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.stringWidth");
	}

	String truncate(String p0, int p1, SpriteToolkit[] p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.truncate");
	}

	static void update(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.update");
	}

	static void updateAll(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FontSpecification.updateAll");
	}
}
