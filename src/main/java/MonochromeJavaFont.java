public class MonochromeJavaFont {

	public MonochromeJavaFont() {
	}

	/**
	 * Forgets the players in view and their appearances, as the players themselves are dropped
	 * (ActorResetAction.resetGameState): the next PLAYER_INFO starts from none.
	 */
	static void clearCache(int unused) {
		PlayerList.playerPacketCount = 0;
		PlayerList.pendingPlayerCount = 0;
		PlayerList.playerSlotCount = 0;
		// Nulls the entries in place, so the array keeps its length, one entry per player slot.
		java.util.Arrays.fill(PlayerList.appearanceBuffers, null);
	}

	static int handleOpcode44(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: MonochromeJavaFont.handleOpcode44");
	}

	static int handleOpcode870(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: MonochromeJavaFont.handleOpcode870");
	}

	/**
	 * Makes a drawing toolkit of toolkitType (0 or 2: the Java renderer, 1 and 5: OpenGL, 3:
	 * Direct3D) for the client's canvas (WearposDefaults.getCanvas) at the shell's canvas size,
	 * and makes it the active one, AnimableNode.getToolkit. A type that can't be made falls back
	 * to type 0, the Java software renderer: HostNameResolver.createToolkit reports that with a
	 * RuntimeException, e.g. when the toolkit's library can't be loaded or its device is refused.
	 * Any other type is unknown to it.
	 */
	static void setToolkit(int toolkitType, boolean unused) {
		java.awt.Canvas canvas = WearposDefaults.getCanvas;
		int width = GameShell.getCanvasWidth;
		int height = GameShell.getCanvasHeight;
		Toolkit toolkit;
		try {
			toolkit = HostNameResolver.createToolkit(toolkitType, canvas, RenderLayer.materialLoader, RenderLayer.textureLoader, null, 0, width, height, 0);
		} catch (RuntimeException exception) {
			// Type 0 is itself the fallback, so its failure propagates.
			if (toolkitType == 0) {
				throw exception;
			}
			// There is no fallback past type 0: a failure here propagates too.
			toolkit = HostNameResolver.createToolkit(0, canvas, RenderLayer.materialLoader, RenderLayer.textureLoader, null, 0, width, height, 0);
		}
		Toolkit previous = AnimableNode.getToolkit;
		AnimableNode.getToolkit = toolkit;
		// With no previous toolkit, or fonts not yet loaded, nothing made by a former toolkit is
		// left to remake.
		if (previous != null && InterfaceConstants.fontLoader != null) {
			reloadForToolkit(toolkit);
		}
	}

	/**
	 * What the former toolkit made draws through it alone, so once the fonts are loaded a new toolkit
	 * makes its own, as StringUtils.startGame reloads them: the caches of models, sprites and fonts
	 * and the minimap's image are emptied, the fonts and the media sprites made again through
	 * toolkit, and a scene in view is loaded again (state 17) with the new toolkit's floors and models.
	 */
	static void reloadForToolkit(Toolkit toolkit) {
		// The caches are emptied before the fonts and sprites are reloaded, so nothing the former
		// toolkit made is handed out again.
		GameResetHelper.resetCaches(false, 0);
		Component.spriteCache.clear();
		Component.modelCache.clear();
		Component.fontCache.clear();
		ComponentImageRenderer.image = null;
		InterfaceConstants.fontLoader.loadAll(GameClient.resourceProvider);
		MouseRecordEncoder.loadFonts(toolkit);
		StaticMedia.load_sprites(toolkit, PlaySongAction.spritesJs5, (short) 0);
		KeyedValue.clearCaches();
		// The scene is reloaded only while GameClient.state is 0; otherwise it keeps the former
		// toolkit's floors and models.
		if (GameClient.state == 0) {
			NpcTypeList.setClientState(17, 0);
		}
	}
}
