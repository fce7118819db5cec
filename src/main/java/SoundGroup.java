/**
 * A synthesized sound effect of the synth sound archive: up to 10 tones, each a waveform at a
 * frequency shaped by its volume envelope, mixed into one 8-bit SoundSample at 22050 Hz. The file
 * (big-endian) holds: u8 tone count, then per tone u8 waveform (0 square, 1 sine, 2 saw, 3 noise),
 * u16 frequency in Hz, u16 start and u16 duration in ms, u8 volume (255 = full), u8 envelope
 * point count and per point u16 position across the tone and u16 level (both 0..65535; no points
 * is full level throughout); then u16 loop start and u16 loop end in ms (equal: no loop).
 */
public class SoundGroup {
	static final int SAMPLE_RATE = 22050;
	static final int SQUARE = 0;
	static final int SINE = 1;
	static final int SAW = 2;
	static final int NOISE = 3;

	int[] waveforms;
	int[] frequencies;
	int[] starts;
	int[] durations;
	int[] volumes;
	/** Per tone, its envelope as position, level pairs. */
	int[][] envelopes;
	int loopStart;
	int loopEnd;

	SoundGroup(Packet packet) {
		// A count of 0 reads no tones, and toSample then gives an empty sound.
		int toneCount = packet.readUnsignedByte();
		waveforms = new int[toneCount];
		frequencies = new int[toneCount];
		starts = new int[toneCount];
		durations = new int[toneCount];
		volumes = new int[toneCount];
		envelopes = new int[toneCount][];
		for (int tone = 0; tone < toneCount; tone++) {
			waveforms[tone] = packet.readUnsignedByte();
			frequencies[tone] = packet.readUnsignedShort();
			starts[tone] = packet.readUnsignedShort();
			durations[tone] = packet.readUnsignedShort();
			volumes[tone] = packet.readUnsignedByte();
			int pointCount = packet.readUnsignedByte();
			// Two ints per point: position, then level.
			envelopes[tone] = new int[pointCount * 2];
			for (int point = 0; point < pointCount * 2; point++) {
				envelopes[tone][point] = packet.readUnsignedShort();
			}
		}

		loopStart = packet.readUnsignedShort();
		loopEnd = packet.readUnsignedShort();
	}

	/**
	 * The sound of file in group of the archive; null while the group is downloading or when the
	 * archive has no such file.
	 */
	static SoundGroup load(Js5 archive, int group, int file) {
		byte[] data = archive.getFile(group, file);
		// Decoding starts at the first byte of the file.
		return data == null ? null : new SoundGroup(new Packet(data));
	}

	/**
	 * The envelope's level (0..65535) at position (0..65535 across the tone): straight lines between
	 * its points, the first and last levels held before and after them.
	 */
	static int envelopeLevel(int[] envelope, int position) {
		if (envelope.length == 0) {
			return 65535;
		}

		// Before the first point, the first level holds.
		if (position <= envelope[0]) {
			return envelope[1];
		}

		for (int point = 2; point < envelope.length; point += 2) {
			int end = envelope[point];
			if (position <= end) {
				int start = envelope[point - 2];
				int from = envelope[point - 1];
				int to = envelope[point + 1];
				// end == start avoids dividing by zero for two points at one position. long is
				// needed because 65535 * 65535 overflows int. Example: points (0, 0) and (65535,
				// 65535) give 32768 at position 32768.
				return end == start ? to : from + (int) ((long) (to - from) * (position - start) / (end - start));
			}
		}

		return envelope[envelope.length - 1];
	}

	/**
	 * The waveform's value (-32767..32767) at phase (0..65535 of one period).
	 */
	static int waveValue(int waveform, int phase, java.util.Random noise) {
		if (waveform == SQUARE) {
			return phase < 32768 ? 32767 : -32767;
		}

		if (waveform == SINE) {
			return (int) (Math.sin(phase * Math.PI * 2 / 65536) * 32767);
		}

		if (waveform == SAW) {
			// Spans -32768..32767, one lower than the other waveforms.
			return phase - 32768;
		}

		// nextInt(65535) gives 0..65534, so the noise spans -32767..32767.
		return noise.nextInt(65535) - 32767;
	}

	/**
	 * Mixes the tones into one sample; the sum is clipped to 8 bits.
	 */
	SoundSample toSample() {
		int length = 0;
		for (int tone = 0; tone < waveforms.length; tone++) {
			// Example: start 100 ms and duration 500 ms need 600 * 22050 / 1000 = 13230 samples.
			length = Math.max(length, (starts[tone] + durations[tone]) * SAMPLE_RATE / 1000);
		}

		int[] mix = new int[length];
		for (int tone = 0; tone < waveforms.length; tone++) {
			int first = starts[tone] * SAMPLE_RATE / 1000;
			int count = durations[tone] * SAMPLE_RATE / 1000;
			// The phase step per sample in 1/65536 periods.
			int step = (int) (((long) frequencies[tone] << 16) / SAMPLE_RATE);
			// Seeded by the tone index, so the same file always yields the same noise.
			java.util.Random noise = new java.util.Random(tone);
			int phase = 0;
			for (int index = 0; index < count; index++) {
				// Maps the index onto 0..65535 across the tone. max(count - 1, 1) keeps a
				// one-sample tone from dividing by zero.
				int level = envelopeLevel(envelopes[tone], (int) ((long) index * 65535 / Math.max(count - 1, 1)));
				// Example: a full wave 32767 at level 65535 and volume 255 stays 32767.
				long value = (long) waveValue(waveforms[tone], phase, noise) * level / 65535 * volumes[tone] / 255;
				// first + index stays below length, because length is the largest start plus
				// duration.
				mix[first + index] += (int) value;
				// The mask wraps the phase into one period.
				phase = phase + step & 0xffff;
			}
		}

		byte[] data = new byte[length];
		for (int index = 0; index < length; index++) {
			// >> 8 turns the 16-bit sum into 8 bits. Tones that add past the byte range clip at
			// -128 and 127.
			data[index] = (byte) Math.max(-128, Math.min(127, mix[index] >> 8));
		}

		// Loop bounds convert from ms to samples the same way as the tones.
		return new SoundSample(SAMPLE_RATE, data, loopStart * SAMPLE_RATE / 1000, loopEnd * SAMPLE_RATE / 1000);
	}
}
