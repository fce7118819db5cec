/**
 * All members are static: one download state for the whole client.
 */
public class DownloadState {
	static int activeDownloads;
	static Js5 archive;
	/** The music player (ScriptUtils3.loadArchives). */
	static MusicPlayer connection;
	static DownloadNode downloadNode;
	static Js5 firstArchive;
	static int groupId;
	static Js5 secondArchive;
	static SoundChannel soundChannel;
	static int state;
	static Object tables;
	static Js5 thirdArchive;
	static long time;

	public DownloadState() {
	}

	/** No download counts as active any more: a value set next (EmissiveTriangle.setCameraPitch) goes to downloadNode at once. */
	static void clearDownloads() {
		// Only the counter is zeroed; the archives, the node and the timing fields keep their
		// values.
		activeDownloads = 0;
	}

	static void drawComponent(Component component, int x, int y, int unused) {
		throw new UnsupportedOperationException("not in the first commit: DownloadState.drawComponent");
	}

	static int handleOpcode198(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: DownloadState.handleOpcode198");
	}

	static int handleOpcode96(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: DownloadState.handleOpcode96");
	}

	static boolean isPointInside(int x, int y, int unused) {
		throw new UnsupportedOperationException("not in the first commit: DownloadState.isPointInside");
	}

	/** Part of the game state reset (Static.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	static void reset() {
	}
}
