/**
 * Makes the song to come back to after a music effect (MouseRecordEncoder.playSong).
 */
public class StreamFactory {

	public StreamFactory() {
	}

	/** The playing song (ActiveMapState.cachedSlot) at its volume, to go on from tick. */
	static StreamNode wrap(int tick, int opaque) {
		StreamNode song = new StreamNode();
		// The id and volume are copied now, so later changes to their sources leave this node as
		// it is.
		song.songId = ActiveMapState.cachedSlot;
		song.tick = tick;
		song.volume = SoundConstants.pendingCount;
		return song;
	}
}
