/**
 * Renders weighted-envelope samples into a buffer of two bytes per cell, writing 127 + value / 2
 * to both, so 0 gives 127 and 255 gives 254.
 */
public class PrimaryWeightedEnvelope extends WeightedSoundEnvelope {
	byte[] output;

	byte[] render(int width, int height, int depth) {
		this.output = new byte[width * height * depth * 2];
		this.generate(width, height, depth);
		return this.output;
	}

	@Override
	void writeSample(int sampleIndex, byte value) {
		int pos = sampleIndex * 2;
		value = (byte) (127 + ((value & 255) >> 1));
		this.output[pos++] = value;
		this.output[pos] = value;
	}

	PrimaryWeightedEnvelope() {
		super(12, 5, 16, 2, 2, 0.45F);
	}

}
