/**
 * Starts a song of the music (ISAACCipher.setActiveMap).
 */
public class ActiveMapStarter {
	public ActiveMapStarter() {
	}

	/**
	 * The playing song fades out by fade per tick, then file of group songId of the archive plays
	 * at volume (256 = full), fading in by the same step; fade 0 changes at once.
	 */
	static void start(int fade, Js5 archive, int songId, int file, int volume, boolean looping, ActiveMapCallback callback, byte opaque) {
		// The group and file are loaded before any fade field changes.
		NodeList.loadArchiveGroup(archive, songId, file, volume, looping, 0L);
		// A zero or negative fade leaves both fade fields as they were.
		if (fade > 0) {
			Direction.nextIndex = fade;
			SoundFadeState.fadeStep = fade;
		}
	}
}
