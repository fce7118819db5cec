// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaybackFlags {
	static boolean active;

	public PlaybackFlags() {
	}
}
