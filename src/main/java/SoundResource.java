/**
 * What a group of streams shares in the channel's mixing pass: the getMode() cost spent on its
 * streams in the current pass. SourceUpdater clears it before each pass.
 */
public class SoundResource {
	int usage;

	public SoundResource() {
	}
}
