/**
 * A block of 16-bit samples per channel that a QueuedSoundStream plays, and the time (seconds
 * from the start of its stream) at which it ends.
 */
public class SoundBlock extends Node {
	short[][] samples;
	double timestamp;

	SoundBlock() {
	}

	SoundBlock(short[][] samples, double timestamp) {
		this.samples = samples;
		this.timestamp = timestamp;
	}

	/** The key of blocks of this shape in QueuedSoundStream.blockCache: channels << 32 | samples. */
	long getCacheKey() {
		// Needs at least one channel. Example: 2 channels of 1024 samples give 2L << 32 | 1024.
		return (long) samples.length << 32 | samples[0].length;
	}
}
