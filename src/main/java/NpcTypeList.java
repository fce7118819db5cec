public class NpcTypeList {
	static NPCTypeList npcTypes;

	public NpcTypeList() {
	}

	/** How far above the ground under the player the camera looks. */
	static final int FOCUS_HEIGHT = 300;
	/** Pixels per world unit at a distance of one unit. */
	static final int ZOOM = 512;
	/** What the scene shows where nothing is drawn: the sky. */
	static final int SKY_COLOUR = 0x80b0e0;

	/**
	 * Draws the scene into the scene component's rectangle (SceneViewport), clipped to left..bottom:
	 * the sky, then the loaded region (GameRegion.buildScene) seen from the camera: in camera mode 3
	 * where CAM_MOVETO and CAM_LOOKAT move it (ObjectBoundaryState.updateCameraTarget, each tick),
	 * else over the local player (Language.updateCameraPosition, each frame). Nothing is drawn but
	 * the sky before a region or the local player is there.
	 */
	static void drawScene(int boundsSlot, int left, int top, int right, int bottom, int x, int y, byte unused) {
		Toolkit toolkit = AnimableNode.getToolkit;
		toolkit.r(left, top, right, bottom);
		toolkit.ba(3, SKY_COLOUR);
		GameRegion region = GameClient.gameMap.getScene();
		Player player = LocalPlayerHolder.getMyPlayer;
		// The scene is also left out whenever the client is not in game (state 0).
		if (region == null || player == null || GameClient.state != 0) {
			return;
		}

		// In mode 3 scripts place the camera, so it does not follow the player here. elapsedTicks
		// * TICK_MILLIS gives milliseconds.
		if (GameResetHelper.getMinimapSetting != 3) {
			Language.updateCameraPosition(GameClient.elapsedTicks * GameClient.TICK_MILLIS);
		}
		Matrix43f camera = new Matrix43f();
		// The world is shifted by minus the camera position, so the camera sits at the origin
		// before yaw and pitch turn it.
		camera.setTranslation(-ChainList.count, -CameraFocus.cameraY, -Whirlpool.cameraZ);
		camera.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(MSIType.getCameraYaw));
		camera.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(EmissiveTriangle.getCameraPitch));
		int width = SceneViewport.width;
		int height = SceneViewport.height;
		toolkit.setViewport(x, y, width, height);
		toolkit.setCameraMatrix(camera);
		Matrix4f projection = toolkit.createProjection();
		// The projection centre is half the viewport, e.g. 256, 192 for 512 x 384. The same ZOOM
		// on both axes keeps pixels square.
		projection.setProjection(width / 2, height / 2, ZOOM, ZOOM, GameClient.gameMap.getDrawDistance(), GameClient.gameMap.getViewDistance(), width, height);
		toolkit.setProjectionMatrix(projection);
		region.buildScene(GameClient.cycle, ChainList.count, CameraFocus.cameraY, Whirlpool.cameraZ, null, null, null, null, null, null, 0, (byte) 0, 0, 0, false, true, 0, false);
		LabelInfo.applyPerspectiveMatrix(camera, projection, width, height, 0);
		// Drawn after the scene so the chat shows on top of it.
		GameActor.drawOverheadChat(toolkit);
		// Without this, later drawing stays confined to the scene's rectangle.
		toolkit.setViewport(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
	}

	/** The address the pages a script opens are under: the web server of the update host. */
	static String getPrefix(int unused) {
		// The trailing slash lets page paths be appended as they are.
		return "http://" + Constants.UPDATE_HOST + "/";
	}

	/**
	 * Whether a world can be chosen from the lobby: the client is in the lobby (state 14) with no
	 * login step pending, as the lobby's other script ops ask (ClanChannel.setClanName).
	 */
	static boolean isReady(int unused) {
		return GameClient.state == 14 && !CameraScriptOps.isLoadingState();
	}

	/**
	 * Moves the client to another state (GameClient.state): 5 loading, 3 login screen waiting, 4
	 * logging in, 6 login reply, 8 lobby, 0 in game, and their loading twins (see GameMap). The next
	 * frame draws the whole screen.
	 */
	static void setClientState(int newState, int opaque) {
		// Setting the current state again does not force a full redraw.
		if (newState != GameClient.state) {
			GameClient.state = newState;
			GameClient.needsRedraw = true;
		}
	}
}
