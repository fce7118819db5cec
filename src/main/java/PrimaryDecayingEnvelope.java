/**
 * Renders decaying-envelope samples as two bytes each: the first is always 0xFF and the second is
 * 3 * value >> 5, so 255 gives 23.
 */
public class PrimaryDecayingEnvelope extends DecayingSoundEnvelope {
	byte[] output;

	PrimaryDecayingEnvelope() {
		super(8, 5, 8, 8, 2, 0.1F, 0.55F, 3.0F);
	}

	@Override
	void writeSample(int index, byte value) {
		int pos = index * 2;
		int unsigned = value & 255;
		this.output[pos++] = -1;
		this.output[pos] = (byte) (3 * unsigned >> 5);
	}

	byte[] render(int width, int height, int depth) {
		this.output = new byte[width * height * depth * 2];
		this.generate(width, height, depth);
		return this.output;
	}

}
