public class CursorManager {
	/** The cursor id shown on the canvas: -1 = the system's default cursor. */
	static int shownCursorId = -1;

	public CursorManager() {
	}

	/**
	 * Shows cursor cursorId (a cursor type id, -1 = the default cursor) on the canvas when it differs
	 * from the one shown. The cursor types' own images are not written yet (no issue-3 screen asks
	 * for one).
	 */
	static void setCursor(int cursorId, byte opaque) {
		if (cursorId == shownCursorId) {
			return;
		}
		if (cursorId != -1) {
			throw new UnsupportedOperationException("unwritten: CursorManager.setCursor (cursor type " + cursorId + ")");
		}
		WearposDefaults.getCanvas.setCursor(null);
		shownCursorId = cursorId;
	}
}
