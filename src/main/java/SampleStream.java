/**
 * Plays one SoundSample into a mixer: at a rate (256 = the sample's own rate, more is faster and
 * higher), a volume (16384 = as recorded) and a pan (0 = left, 8192 = centre, 16384 = right), with
 * its loop repeated a number of times and volume fades. A stream that has played to its end, or
 * faded out, takes itself out of its mixer.
 */
public class SampleStream extends SoundStream {
	SoundSample sample;
	/** The read position in 1/256 samples. */
	int cursor;
	int pitch;
	int volume;
	int pan;
	/** Loops still to play: -1 repeats the loop for ever, 0 plays on to the end. */
	int loops;
	int fadeTarget;
	/** Samples left in the current fade; 0 when none runs. */
	int fadeRemaining;
	/** Whether the stream ends when its fade reaches the target (a fade out). */
	boolean endAfterFade;
	boolean ended;

	SampleStream(SoundSample sample, int pitch, int volume, int pan) {
		this.sample = sample;
		this.pitch = pitch;
		this.volume = volume;
		this.pan = pan;
	}

	static SampleStream create(SoundSample sample, int pitch, int volume, int pan) {
		return new SampleStream(sample, pitch, volume, pan);
	}

	@Override
	public SoundStream currentSource() {
		return null;
	}

	@Override
	public SoundStream nextSource() {
		return null;
	}

	@Override
	public int getMode() {
		return 1;
	}

	/**
	 * Ramps the volume from where it is to target over the given number of output samples.
	 */
	void fadeTo(int samples, int target) {
		fadeTarget = target;
		endAfterFade = false;
		// A zero or negative length jumps straight to the target.
		if (samples <= 0) {
			volume = target;
			fadeRemaining = 0;
		} else {
			fadeRemaining = samples;
		}
	}

	/**
	 * Fades to silence over the given number of output samples, then ends.
	 */
	void fadeOut(int samples) {
		fadeTo(samples, 0);
		endAfterFade = true;
		// An instant fade-out ends the stream now, since stepFade never runs with no fade left.
		if (samples <= 0) {
			end();
		}
	}

	int getPan() {
		return pan;
	}

	int getPitch() {
		return pitch;
	}

	int getVolume() {
		return volume;
	}

	void setPitch(int pitch) {
		this.pitch = pitch;
	}

	/**
	 * Sets the volume in 1/256 (256 = as recorded); any fade in progress stops.
	 */
	void setVolume(int volume) {
		// 256 << 6 = 16384, the stream's as-recorded volume.
		this.volume = volume << 6;
		fadeRemaining = 0;
		endAfterFade = false;
	}

	void setPan(int pan) {
		this.pan = pan;
	}

	void setLoops(int loops) {
		this.loops = loops;
	}

	/**
	 * Whether the stream still plays: not at its end and not faded out.
	 */
	boolean isActive() {
		return !ended;
	}

	/**
	 * Whether the stream is in a mixer's list.
	 */
	boolean isLinked() {
		return previous != null;
	}

	void end() {
		ended = true;
		unlink();
	}

	/** The read step per output sample, in 1/256 samples. */
	int step() {
		// Long product, as sampleRate x pitch can pass the int range. Worked: equal rates at pitch
		// 256 give step 256, one sample per output sample.
		return (int) ((long) sample.sampleRate * pitch / SoundChannel.sampleRate);
	}

	/**
	 * Moves the cursor past the end of the loop or of the sample: back into the loop while loops
	 * are left, else the stream ends. Returns false once it has ended.
	 */
	boolean wrap() {
		// An empty sample ends at once; reading data[0] would throw.
		if (sample.data.length == 0) {
			end();
			return false;
		}

		// In 1/256 samples, the same units as the cursor.
		int length = sample.data.length << 8;
		int loopStart = sample.loopStart << 8;
		int loopEnd = sample.loopEnd << 8;
		// An empty or reversed loop range loops the whole sample.
		if (loopEnd <= loopStart) {
			loopStart = 0;
			loopEnd = length;
		}

		// loops of -1 never reach 0, so it loops for ever; a cursor far past loopEnd takes several
		// laps.
		while (loops != 0 && cursor >= loopEnd) {
			cursor -= loopEnd - loopStart;
			if (loops > 0) {
				loops--;
			}
		}

		if (cursor >= length) {
			end();
			return false;
		}

		return true;
	}

	/** Steps the fade by one output sample. */
	void stepFade() {
		if (fadeRemaining > 0) {
			// What is left divided by the samples left reaches the target exactly on the last
			// step.
			volume += (fadeTarget - volume) / fadeRemaining;
			fadeRemaining--;
			if (fadeRemaining == 0) {
				volume = fadeTarget;
				if (endAfterFade) {
					end();
				}
			}
		}
	}

	@Override
	void mixInto(int[] samples, int offset, int count) {
		if (ended) {
			return;
		}

		int step = step();
		byte[] data = sample.data;
		for (int index = offset; index < offset + count && !ended; index++) {
			if (!wrap()) {
				break;
			}

			int whole = cursor >> 8;
			int first = data[whole] << 8;
			// The last sample has no neighbour, so it is held flat.
			int second = whole + 1 < data.length ? data[whole + 1] << 8 : first;
			// 16-bit scale, then volume (16384 = unity) brings it to the 24-bit scale of the mix.
			int value = first + ((second - first) * (cursor & 0xff) >> 8);
			if (SoundChannel.stereo) {
				// At the centre (8192) both sides get the full volume; hard right (16384) leaves
				// left at 0.
				int left = volume * Math.min(16384 - pan, 8192) >> 13;
				int right = volume * Math.min(pan, 8192) >> 13;
				// Interleaved: left at 2n, right at 2n + 1, so samples needs 2 x (offset + count)
				// entries.
				samples[index << 1] += value * left >> 6;
				samples[(index << 1) + 1] += value * right >> 6;
			} else {
				samples[index] += value * volume >> 6;
			}

			cursor += step;
			stepFade();
		}
	}

	@Override
	public void skip(int count) {
		if (ended) {
			return;
		}

		int step = step();
		// With no fade the whole skip is one jump; wrap's loop brings the cursor back into range.
		if (fadeRemaining == 0) {
			cursor += step * count;
			wrap();
			return;
		}

		// During a fade each sample is stepped, so the fade's volume and a fade-out's end come out
		// as when mixed.
		for (int index = 0; index < count && !ended; index++) {
			if (!wrap()) {
				break;
			}

			cursor += step;
			stepFade();
		}
	}
}
