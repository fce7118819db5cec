/**
 * Turns per-octave noise values into one byte per sample, using 12-bit fixed point where 4096
 * stands for 1.0. For each sample, accumulate must see octave 0 first, because that branch sets
 * level, gain and envelopeLevel from scratch. Higher octaves add decayed, gain-weighted terms, and
 * finish then scales, clamps and stores the byte.
 */
public class DecayingSoundEnvelope extends SoundEnvelope {
	int envelopeLevel;
	int decayValue;
	byte[] samples;
	int level;
	int sampleIndex;
	int sustainLevel;
	int gain;
	int decayFactor;
	int attackRate;

	@Override
	void reset() {
		this.sampleIndex = 0;
		this.envelopeLevel = 0;
	}

	DecayingSoundEnvelope(int seed, int octaves, int period, int scaleX, int scaleY, float falloff, float sustain, float attack) {
		super(seed, octaves, period, scaleX, scaleY);
		this.attackRate = (int) (attack * 4096.0F);
		this.sustainLevel = (int) (sustain * 4096.0F);
		// 0.5 to the power -falloff equals 2 to the power falloff, so falloff 0.1 gives about
		// 1.072, stored as 4389.
		this.decayFactor = (int) (Math.pow(0.5D, (double) (-falloff)) * 4096.0D);
		this.decayValue = this.decayFactor;
	}

	@Override
	void finish() {
		this.decayValue = this.decayFactor;
		// Dropping four bits maps the sum into byte range, and the clamp keeps it in 0..255, so
		// 4096 becomes 256 and then 255.
		this.envelopeLevel >>= 4;
		if (this.envelopeLevel < 0) {
			this.envelopeLevel = 0;
		} else if (this.envelopeLevel > 255) {
			this.envelopeLevel = 255;
		}

		this.writeSample(this.sampleIndex++, (byte) this.envelopeLevel);
		this.envelopeLevel = 0;
	}

	void writeSample(int index, byte value) {
		this.samples[index] = value;
	}

	@Override
	void accumulate(int octave, int value) {
		if (octave != 0) {
			// Gain comes from the previous octave's level, before level is overwritten below; with
			// level 1238 and attackRate 12288 it is 3714.
			this.gain = this.level * this.attackRate >> 12;
			if (this.gain < 0) {
				this.gain = 0;
			} else if (this.gain > 4096) {
				this.gain = 4096;
			}

			this.level = this.sustainLevel - (value < 0 ? -value : value);
			this.level = this.level * this.level >> 12;
			this.level = this.level * this.gain >> 12;
			this.envelopeLevel += this.level * this.decayValue >> 12;
			this.decayValue = this.decayValue * this.decayFactor >> 12;
		} else {
			this.level = this.sustainLevel - (value < 0 ? -value : value);
			this.level = this.level * this.level >> 12;
			this.gain = 4096;
			this.envelopeLevel = this.level;
		}

	}

}
