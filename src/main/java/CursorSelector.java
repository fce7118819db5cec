public class CursorSelector {

	public CursorSelector() {
	}

	/**
	 * The cursor the menu entry under the mouse asks for (a selected spell or item puts its own
	 * entry on top, with its cursor); -1 when there is none (as on the login screen). A menu entry
	 * keeps its cursor in MenuItemNode.opcode (EmissiveTriangle.addMenuItem).
	 */
	static int getCursorId(int opaque) {
		MenuItemNode top = CameraState.getFirstMenuItem;
		// Only the top entry counts; the entries below it never choose the cursor.
		return top == null ? -1 : top.opcode;
	}
}
