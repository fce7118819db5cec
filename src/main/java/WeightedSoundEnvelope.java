/**
 * Sums noise values over octaves with a per-octave weight in 12-bit fixed point, then on finish
 * turns the absolute sum into one byte per sample.
 */
public class WeightedSoundEnvelope extends SoundEnvelope {
	int sampleIndex;
	byte[] samples;
	int accumulator;
	int[] weights;

	@Override
	void reset() {
		this.sampleIndex = 0;
		this.accumulator = 0;
	}

	@Override
	void accumulate(int octave, int value) {
		this.accumulator += value * this.weights[octave] >> 12;
	}

	WeightedSoundEnvelope(int seed, int octaves, int period, int scaleX, int scaleY, float persistence) {
		super(seed, octaves, period, scaleX, scaleY);
		this.weights = new int[this.octaveCount];

		for (int octave = 0; octave < this.octaveCount; octave++) {
			// Each weight is persistence to the power of the octave, times 4096, so 0.45 gives
			// 4096, 1843 and 829 for octaves 0 to 2.
			this.weights[octave] = (short) (int) (Math.pow((double) persistence, (double) octave) * 4096.0);
		}

	}

	@Override
	void finish() {
		this.accumulator = Math.abs(this.accumulator);
		// The absolute sum is clamped to 4095 and then shifted right by four, giving 0..255, so
		// 5000 becomes 4095 and then 255.
		if (this.accumulator >= 4096) {
			this.accumulator = 4095;
		}

		this.writeSample(this.sampleIndex++, (byte) (this.accumulator >> 4));
		this.accumulator = 0;
	}

	void writeSample(int index, byte value) {
		// Writes at index; the caller advances the sample index, so each finish call moves
		// the sample index forward by one.
		this.samples[index] = (byte) (127 + ((value & 255) >> 1));
	}

}
