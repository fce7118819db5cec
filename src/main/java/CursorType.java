// skeleton: generated from its callers; fill in every body marked unwritten.

public class CursorType {
	CursorTypeList cursorTypeList;

	public CursorType() {
	}

	int decode(int[] p0) {
		throw new UnsupportedOperationException("unwritten: CursorType.decode");
	}

	void decode(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CursorType.decode");
	}

	static void drawMenuCursor(Toolkit p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: CursorType.drawMenuCursor");
	}

	static int handleOpcode92(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: CursorType.handleOpcode92");
	}
}
