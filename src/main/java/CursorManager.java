// skeleton: generated from its callers; fill in every body marked unwritten.

public class CursorManager {

	public CursorManager() {
	}

	static void setCursor(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: CursorManager.setCursor");
	}
}
