// skeleton: generated from its callers; fill in every body marked unwritten.

public class CursorSelector {

	public CursorSelector() {
	}

	static int getCursorId(int p0) {
		throw new UnsupportedOperationException("unwritten: CursorSelector.getCursorId");
	}

	static int select(int p0) {
		throw new UnsupportedOperationException("unwritten: CursorSelector.select");
	}
}
