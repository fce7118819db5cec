// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheEntry {
	int index;
	String text;
	int value;

	CacheEntry() {
	}

	CacheEntry(int p0, int p1, String p2, String p3, String p4, String p5, int p6, String p7) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.CacheEntry");
	}

	static int forId(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.forId");
	}

	static int handleOpcode153(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.handleOpcode153");
	}

	static int handleOpcode621(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.handleOpcode621");
	}

	static int handleOpcode887(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.handleOpcode887");
	}

	static boolean isLoaded(int p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.isLoaded");
	}

	static boolean loadInterface(int p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.loadInterface");
	}

	static boolean loadWidget(int p0, int[] p1) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.loadWidget");
	}

	void reset(int p0, int p1, String p2, String p3, String p4, String p5, int p6, String p7) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.reset");
	}

	static void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.setRenderFlags");
	}
}
