public class CursorManager {
	/** The cursor id shown on the canvas: -1 = the system's default cursor. */
	static int shownCursorId = -1;

	public CursorManager() {
	}

	/**
	 * Shows cursor cursorId (a cursor type id, -1 = the default cursor) on the canvas when it differs
	 * from the one shown.
	 */
	static void setCursor(int cursorId, byte opaque) {
		// Setting the same cursor again would only rebuild it, so it is skipped.
		if (cursorId == shownCursorId) {
			return;
		}
		java.awt.Cursor cursor = cursorId == -1 ? null : OggDecoder.cursorTypeList.getCursorType(cursorId, 0).getCursor();
		WearposDefaults.getCanvas.setCursor(cursor);
		// Recorded last: if the cursor lookup throws, the old id stays and the next call tries
		// again.
		shownCursorId = cursorId;
	}
}
