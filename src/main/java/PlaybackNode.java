// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaybackNode extends Node {
	Player player;

	public PlaybackNode() {
	}
}
