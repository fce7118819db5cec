public class MenuState {

	public MenuState() {
	}

	/** The op of the Cancel entry: handled by nothing, it only closes the menu. */
	static final int CANCEL_OP = 1006;

	/**
	 * The frame's mini menu, unless it is open: its entries are made anew, Cancel first, then those
	 * of the scene under (menuX, menuY) (the pointer for -1) when it lies on the scene as last
	 * drawn (NamedBoundingShape.addEntityMenuOptions, with the camera of that frame); the
	 * interfaces drawn after add theirs. The toolkit's viewport and clip are the canvas again after.
	 */
	static void update(int menuX, int menuY) {
		// While the menu is open its entries stay, so the rows under the pointer don't change.
		if (CameraState.isMenuOpen) {
			return;
		}
		AppearanceOverride.clearMenuItems(0);
		// Cancel is added first, so the menu always has at least one entry.
		EmissiveTriangle.addMenuItem(LocalizedText.CANCEL.get(QueueNodeIterator.getLanguage), "", -1, CANCEL_OP, -1, 0L, 0, 0, true, false, 0L, false, (byte) 0);
		// -1 for menuX means the pointer; menuY is then replaced too.
		if (menuX == -1) {
			menuX = MouseHandler.getMouseRecorder.getMouseX((byte) 0);
			menuY = MouseHandler.getMouseRecorder.getMouseY(0);
		}
		// Half-open bounds: the column at x + width is off the scene.
		boolean onScene = menuX >= CameraState.sceneViewportX && menuX < CameraState.sceneViewportX + CameraState.sceneViewportWidth && menuY >= CameraState.sceneViewportY && menuY < CameraState.sceneViewportY + CameraState.sceneViewportHeight;
		if (onScene && GameClient.gameMap.getScene() != null && LocalPlayerHolder.getMyPlayer != null) {
			Toolkit toolkit = AnimableNode.getToolkit;
			NamedBoundingShape.addEntityMenuOptions(toolkit, menuX, menuY, (byte) 0);
			// The viewport is set back to the whole canvas, so the interfaces drawn next aren't
			// confined to the scene.
			toolkit.setViewport(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
			toolkit.r(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
		}
	}
}
