// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientShutdown {

	public ClientShutdown() {
	}

	void apply(CutsceneActor p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: ClientShutdown.apply");
	}

	static int getState(int p0) {
		throw new UnsupportedOperationException("unwritten: ClientShutdown.getState");
	}

	static int handleOpcode850(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ClientShutdown.handleOpcode850");
	}

	/**
	 * Ends the music's change after a failure in it (ClientSyncUtil.updateSoundFade, which has
	 * closed the player): no song is pending or loading any more.
	 */
	static void shutdown() {
		DownloadState.state = 0;
		DownloadState.archive = null;
		TrackCache.cachedTrack = null;
		BufferedConnectionContext.nodeLoader = null;
	}
}
