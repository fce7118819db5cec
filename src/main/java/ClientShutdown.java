public class ClientShutdown {

	public ClientShutdown() {
	}

	void apply(CutsceneActor actor, int flag, short unused) {
		throw new UnsupportedOperationException("not in the first commit: ClientShutdown.apply");
	}

	static int getState(int unused) {
		throw new UnsupportedOperationException("not in the first commit: ClientShutdown.getState");
	}

	static int handleOpcode850(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ClientShutdown.handleOpcode850");
	}

	/**
	 * Ends the music's change after a failure in it (ClientSyncUtil.updateSoundFade, which has
	 * closed the player): no song is pending or loading any more.
	 */
	static void shutdown() {
		// All four are cleared together. Resetting the state alone would leave the failed song's
		// archive, track and loader held.
		DownloadState.state = 0;
		DownloadState.archive = null;
		TrackCache.cachedTrack = null;
		BufferedConnectionContext.nodeLoader = null;
	}
}
