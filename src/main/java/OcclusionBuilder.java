public class OcclusionBuilder {

	public OcclusionBuilder() {
	}

	/**
	 * Builds what hides parts of region's scene, for its SceneVisibility once buildScene has prepared
	 * it (applying occluders): the tiles each occluder covers on its level (SceneVisibility.prepare),
	 * those outside the region left out. Unprepared, there is nothing to build.
	 */
	static void build(GameRegion region, Toolkit toolkit, byte unused) {
		SceneVisibility visibility = region.sceneVisibility;
		// When unprepared, hiddenTiles keeps whatever it held before.
		if (!visibility.prepared) {
			return;
		}
		// A fresh array each build, so no tile stays hidden from an earlier build.
		visibility.hiddenTiles = new boolean[region.planeCount][region.sizeX][region.sizeY];
		for (int occluder = 0; occluder < visibility.labels.length; occluder++) {
			// The level is not clipped, so it must be below planeCount.
			int level = visibility.labels[occluder];
			// The bounds are clipped to the region. For example, x 100 with width 8 in a region
			// 104 wide covers 100..103, and an occluder wholly outside covers nothing.
			for (int x = Math.max(visibility.xBounds[occluder], 0); x < Math.min(visibility.xBounds[occluder] + visibility.wBounds[occluder], region.sizeX); x++) {
				for (int y = Math.max(visibility.yBounds[occluder], 0); y < Math.min(visibility.yBounds[occluder] + visibility.hBounds[occluder], region.sizeY); y++) {
					visibility.hiddenTiles[level][x][y] = true;
				}
			}
		}
	}

	/** Sets the volume (0..255) of a MIDI channel of the music, or of all 16 for channel -1. */
	static void fadeTo(int channel, int volume, int opaque) {
		for (int index = 0; index < 16; index++) {
			// Any negative channel sets all 16, and a channel of 16 or more sets none.
			if (channel < 0 || channel == index) {
				FlaggedEntry.channelVolumes[index] = volume;
			}
		}
	}

	static int handleOpcode467(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode467");
	}

	static int handleOpcode525(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode525");
	}

	static int handleOpcode620(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode620");
	}

	static int handleOpcode803(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode803");
	}

	/**
	 * The connection in use broke outside a login: it is closed. In the game (state 0) the client then
	 * reconnects (state 13, GameStateHandler); elsewhere (the lobby) it logs out to its login screen
	 * with the status of a lost connection.
	 */
	static void onConnectionLost(int unused) {
		// The connection is closed before the state changes, in both branches.
		ConnectionHolder.getConnection().disconnect(0);
		if (GameClient.state == 0) {
			NpcTypeList.setClientState(13, 0);
		} else {
			LogoutHandler.logout(false, (byte) 0);
			ConnectionManager.setStatus(LoginState.STATUS_CONNECTION_LOST, 0);
		}
	}
}
