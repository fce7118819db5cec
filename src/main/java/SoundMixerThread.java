/**
 * The sound output thread: pumps the two channel slots (ClientSyncUtil.createSoundChannel) every
 * 10 ms until SoundChannel.release asks it to stop.
 */
public class SoundMixerThread implements Runnable {
	SoundChannel[] channels = new SoundChannel[2];
	/**
	 * volatile so the flags are seen across threads without locking.
	 */
	volatile boolean running;
	volatile boolean stopRequested;

	public SoundMixerThread() {
	}

	public void run() {
		running = true;
		try {
			// Checked once per cycle, so a stop takes effect after at most one pump and a 10 ms
			// sleep.
			while (!stopRequested) {
				for (int index = 0; index < 2; index++) {
					SoundChannel channel = channels[index];
					if (channel != null) {
						channel.pump(0);
					}
				}

				Direction.sleepQuietly(10L);
			}
		} finally {
			// Cleared in finally, so it drops even when a pump throws.
			running = false;
		}
	}
}
