/**
 * A song of the music archive to go on with: where it stood (tick) and at what volume.
 */
public class StreamNode {
	/** The song a music effect interrupted, played again once the effect is over. */
	static StreamNode resumed;
	int songId;
	int tick;
	int volume;

	/**
	 * Fields start at 0; StreamFactory.wrap fills them.
	 */
	public StreamNode() {
	}
}
