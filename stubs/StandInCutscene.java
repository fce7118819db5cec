// Stand-in for the videos of the game's cache: one short video (StandInSound.cutsceneVideo: blank
// Theora frames, a second of a Vorbis tone, one Kate subtitle) in the video archive, laid out as
// the client's ArchiveOggDecoder reads it. StandInCache.forLoginScreen adds it.

/**
 * The video group of the stand-in cache: archive 35 (videos) group VIDEO holds in its file 0 the
 * ids of the groups that hold the Ogg file's chunks, 16 bits each, in order; each chunk group's
 * file 0 is CHUNK_SIZE bytes of the file (the last one the rest).
 */
public class StandInCutscene {
	static final int VIDEOS = 35;
	static final int VIDEO = 1;
	static final int CHUNK_SIZE = 4096;

	static void putGroups(StandInCache cache) {
		byte[] file = StandInSound.cutsceneVideo();
		int chunks = (file.length + CHUNK_SIZE - 1) / CHUNK_SIZE;
		Packet index = new Packet(chunks * 2);
		for (int chunk = 0; chunk < chunks; chunk++) {
			int group = VIDEO + 1 + chunk;
			index.writeShort(group);
			cache.putGroup(VIDEOS, group, null, StandInCache.GZIP, java.util.Arrays.copyOfRange(file, chunk * CHUNK_SIZE, Math.min(file.length, (chunk + 1) * CHUNK_SIZE)));
		}

		cache.putGroup(VIDEOS, VIDEO, null, StandInCache.GZIP, index.data);
	}
}
