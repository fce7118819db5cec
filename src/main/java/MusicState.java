/**
 * Where the music stands.
 */
public class MusicState {
	public MusicState() {
	}

	/**
	 * Whether the music is between songs: fading one out, loading the next or fading it in
	 * (DownloadState.state, ClientSyncUtil.updateSoundFade).
	 */
	static boolean isPlaying(byte opaque) {
		// Every nonzero DownloadState.state counts as between songs, whichever of the three steps
		// it is.
		return DownloadState.state != 0;
	}
}
