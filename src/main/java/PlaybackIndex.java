// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaybackIndex {
	static int current;

	public PlaybackIndex() {
	}
}
