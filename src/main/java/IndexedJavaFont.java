// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexedJavaFont {
	static int fontIndex;

	public IndexedJavaFont() {
	}

	static void clearGlyphCache() {
		throw new UnsupportedOperationException("unwritten: IndexedJavaFont.clearGlyphCache");
	}

	static void clearWidgetMenu(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IndexedJavaFont.clearWidgetMenu");
	}
}
