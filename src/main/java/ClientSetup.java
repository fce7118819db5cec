public class ClientSetup {

	public ClientSetup() {
	}

	/**
	 * Lays out the top-level interface (GameClient.getInterfaceIndex, loading it if needed) at the
	 * canvas size: every component's size and position, containers' children in their containers.
	 * updateChildren is passed on to the layout (ComponentUtil.clampScrollPositions). An interface
	 * still downloading is skipped and the next frame lays out again (ScriptMiscOps.openWidgetAt).
	 */
	static void initLayout(boolean updateChildren) {
		// -1 means there is no top-level interface; nothing is laid out, and laidOutWidth and
		// laidOutHeight keep their last values.
		if (GameClient.getInterfaceIndex != -1) {
			// Recorded even when the interface is still downloading and its layout is skipped.
			InterfaceLayout.laidOutWidth = GameShell.getCanvasWidth;
			InterfaceLayout.laidOutHeight = GameShell.getCanvasHeight;
			ScriptMiscOps.openWidgetAt(GameClient.getInterfaceIndex, GameShell.getCanvasWidth, GameShell.getCanvasHeight, updateChildren);
		}
	}
}
