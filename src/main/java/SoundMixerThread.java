// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundMixerThread implements Runnable {
	PcmSoundChannel[] channels;
	boolean running;
	boolean stopRequested;

	public SoundMixerThread() {
	}

	public void run() {
		throw new UnsupportedOperationException("unwritten: SoundMixerThread.run");
	}
}
