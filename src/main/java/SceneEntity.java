public abstract class SceneEntity {

	SceneEntity() {
	}

	/** An entity of layer at (x, y), aligned so; nothing reads these back from the entity. */
	SceneEntity(int layer, TextAlignment textAlignment, Alignment alignment, int x, int y) {
	}

	/**
	 * Clears the cutscene's scene: the map chunks its region is built from
	 * (GameMap.decodeCutsceneRegion), its actors and its entities.
	 */
	static void clearScene() {
		CutsceneManager.cutsceneNodes.clear();
		// Empty arrays rather than null, so loops over them run zero times.
		CutsceneManager.cutsceneActors = new CutsceneActor[0];
		CutsceneManager.cutsceneEntities = new CutsceneEntities[0];
	}

	/** Closes the mini menu and its submenu; the area they took is drawn again. */
	static void closeMenu() {
		CameraState.isMenuOpen = false;
		AbstactKeyboard.closeSubMenu();
		// The menu's last bounds are marked, so the area under it is redrawn.
		ZoneProt.markComponentsInArea(CameraState.getMenuX, SkyboxTypeList.getMenuY, MenuWidthHolder.getMenuWidth, MenuHeightHolder.getMenuHeight, 0);
	}

	abstract ActionType getLayer(int depth);

	static int handleOpcode714(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SceneEntity.handleOpcode714");
	}

	static int handleOpcode789(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SceneEntity.handleOpcode789");
	}

	static int handleOpcode879(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SceneEntity.handleOpcode879");
	}

	/**
	 * Puts the client's canvas in window mode mode: 1 the window, which can't be resized, 2 the
	 * window, which can, 3 the whole screen at width x height (-1 for the size the screen has), in
	 * a frame of its own (ReleaseChannel.createFullScreenFrame). Where the screen has no such mode,
	 * the canvas stays in the window, in the window mode of the preferences. Leaving full screen
	 * closes its frame and gives the canvas back to the applet; the next frame is drawn whole.
	 */
	static void setWindowMode(int mode, int width, int height, boolean unused, int opaque) {
		java.awt.Canvas canvas = WearposDefaults.getCanvas;
		FullScreenAdapter adapter = FullScreenState.getFullScreenAdapter;
		// Any full-screen frame is closed first, so each call starts from the window.
		if (FrameHolder.fullscreenFrame != null) {
			InputCombo.closeFullScreen(adapter, FrameHolder.fullscreenFrame);
			FrameHolder.fullscreenFrame = null;
		}

		java.awt.Container container = AppletHolder.applet;
		if (mode == 3) {
			// Either size at -1 takes both from the current display mode.
			if (width == -1 || height == -1) {
				java.awt.DisplayMode current = FullScreenAdapter.getDevice().getDisplayMode();
				width = current.getWidth();
				height = current.getHeight();
			}
			java.awt.Frame frame = ReleaseChannel.createFullScreenFrame(adapter, width, height, 0, 0, (byte) 0);
			if (frame != null) {
				FrameHolder.fullscreenFrame = frame;
				container = frame;
			} else {
				// Without a frame the canvas stays in the applet, and this mode decides
				// resizability below.
				mode = EntityDescriptor_Sub10.preferences.windowMode.getValue();
			}
		}

		// The canvas is added only when its parent differs, so one already in place is not moved.
		if (canvas.getParent() != container) {
			container.add(canvas, java.awt.BorderLayout.CENTER);
		}
		container.validate();
		// Resizability is set only in the window; a full-screen frame is left as made.
		if (FrameHolder.fullscreenFrame == null) {
			java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(container);
			// With no Frame ancestor, resizability is left as it is.
			if (window instanceof java.awt.Frame) {
				((java.awt.Frame) window).setResizable(mode != 1);
			}
		}
		// Focus goes to the canvas after every change of container.
		canvas.requestFocus();
		GameClient.needsRedraw = true;
	}
}
