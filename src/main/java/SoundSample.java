/**
 * A sound as 8-bit signed PCM at its own sample rate, with the part that repeats when it loops
 * (loopStart inclusive to loopEnd exclusive, in samples; the whole sound when they are equal).
 */
public class SoundSample extends Node {
	byte[] data;
	int sampleRate;
	int loopStart;
	int loopEnd;

	SoundSample(int sampleRate, byte[] data, int loopStart, int loopEnd) {
		this.sampleRate = sampleRate;
		this.data = data;
		this.loopStart = loopStart;
		this.loopEnd = loopEnd;
	}

	/**
	 * The sound at targetRate, by linear interpolation, with its loop scaled alike; this one when
	 * it is at that rate already (or targetRate is not positive).
	 */
	SoundSample resample(int targetRate) {
		// Empty data has no samples to read, so it is returned as is.
		if (targetRate <= 0 || targetRate == sampleRate || data.length == 0) {
			return this;
		}

		// long keeps the product from overflowing int. Example: 22050 samples from 22050 Hz to
		// 44100 Hz give 44100.
		int length = (int) ((long) data.length * targetRate / sampleRate);
		byte[] resampled = new byte[length];
		for (int index = 0; index < length; index++) {
			// The source position in 1/65536 samples.
			long position = ((long) index * sampleRate << 16) / targetRate;
			int whole = (int) (position >> 16);
			int fraction = (int) (position & 0xffff);
			int first = data[whole];
			// The last source sample has no successor, so it repeats itself.
			int second = whole + 1 < data.length ? data[whole + 1] : first;
			// Example: 10 then 20 at fraction 32768 gives 15.
			resampled[index] = (byte) (first + ((second - first) * fraction >> 16));
		}

		return new SoundSample(targetRate, resampled, (int) ((long) loopStart * targetRate / sampleRate), (int) ((long) loopEnd * targetRate / sampleRate));
	}
}
