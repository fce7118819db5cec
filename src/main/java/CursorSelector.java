public class CursorSelector {

	public CursorSelector() {
	}

	/**
	 * The cursor that a selected spell or item, or the menu entry under the mouse, asks for; -1 when
	 * there is neither (as on the login screen). The cursors of selections and menu entries are not
	 * written yet: they come with the game's menus.
	 */
	static int getCursorId(int opaque) {
		if (!GameClient.isSpellSelected && CameraState.getFirstMenuItem == null) {
			return -1;
		}
		throw new UnsupportedOperationException("unwritten: CursorSelector.getCursorId (selection and menu cursors)");
	}
}
