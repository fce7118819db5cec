/**
 * Allocates two bytes per cell before generating, then writes 3 * value >> 5 to both bytes of each
 * sample, so a sample of 255 gives 23 twice.
 */
public class SecondaryDecayingEnvelope extends DecayingSoundEnvelope {
	byte[] output;

	@Override
	void writeSample(int index, byte value) {
		int pos = index * 2;
		int unsigned = value & 255;
		this.output[pos++] = (byte) (3 * unsigned >> 5);
		this.output[pos] = (byte) (3 * unsigned >> 5);
	}

	byte[] render(int width, int height, int depth) {
		this.output = new byte[width * height * depth * 2];
		this.generate(width, height, depth);
		return this.output;
	}

	SecondaryDecayingEnvelope() {
		super(8, 5, 8, 8, 2, 0.1F, 0.55F, 3.0F);
	}

}
