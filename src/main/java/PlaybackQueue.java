// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaybackQueue {
	static Object head;

	public PlaybackQueue() {
	}
}
