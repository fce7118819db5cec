// skeleton: generated from its callers; fill in every body marked unwritten.

public class PcmSoundChannel extends SoundChannel {
	int[] buffer;
	int bufferLimit;
	int sampleRate;

	public PcmSoundChannel() {
	}

	void open(java.awt.Component p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PcmSoundChannel.open");
	}

	void setBufferSize(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PcmSoundChannel.setBufferSize");
	}
}
