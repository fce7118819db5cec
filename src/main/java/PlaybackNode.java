// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaybackNode {
	Player player;

	public PlaybackNode() {
	}
}
