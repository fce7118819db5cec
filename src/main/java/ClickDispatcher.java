public class ClickDispatcher {

	public ClickDispatcher() {
	}

	/**
	 * A press on a component that was not dragged, replayed as a click at (x, y): with click mode 1
	 * or the modifier key held and more than two menu entries, the menu opens there; otherwise the
	 * menu's first entry runs, if there is one.
	 */
	static void click(int x, int y) {
		// With two entries or fewer, the first entry runs even in click mode 1 or with the
		// modifier held.
		if ((GameClient.clickMode == 1 || ScriptState.isModifierActive(1)) && CameraState.menuItemCount > 2) {
			MenuOpener.openMenu(x, y, (byte) 0);
		} else if (CameraState.getFirstMenuItem != null) {
			ByteBuffer.handleMenuAction(CameraState.getFirstMenuItem, x, y, (byte) 0);
		}
	}
}
