// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundMixerThread {
	PcmSoundChannel[] channels;

	public SoundMixerThread() {
	}
}
