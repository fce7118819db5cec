/**
 * Starts a mixing pass of SoundChannel.mixAndDispatch.
 */
public class SourceUpdater {

	public SourceUpdater() {
	}

	/**
	 * Turns mixing off for the stream and everything below it and clears their owners' spent
	 * cost; the pass turns it on again for each stream it reaches within its work limit, so those
	 * it doesn't reach only advance (SoundStream.mix).
	 */
	static void update(SoundStream stream) {
		stream.mixEnabled = false;
		if (stream.owner != null) {
			stream.owner.usage = 0;
		}

		// Children come from the stream's own iteration, currentSource then nextSource until null.
		// Each child is reset the same way.
		for (SoundStream child = stream.currentSource(); child != null; child = stream.nextSource()) {
			update(child);
		}
	}
}
