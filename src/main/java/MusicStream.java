/**
 * Mixes the voices of a MusicPlayer, each MusicVoice in channels holding its own SampleStream. For
 * each running voice, mixInto and skip split the request at its samplesUntilUpdate and let
 * player.advanceVoice update the voice between chunks. When a channel is in restart mode, the
 * voice's stream is replaced with a fresh one each time its phase wraps. Replaced streams fade out
 * in sourceMixer, which is mixed or skipped ahead of the voices on every call.
 */
public class MusicStream extends SoundStream {
	NodeList channels = new NodeList();
	MusicPlayer player;
	/**
	 * Holds replaced voice streams that are still fading, so they keep sounding after their voice
	 * has moved on.
	 */
	SoundMixer sourceMixer = new SoundMixer();

	@Override
	SoundStream nextSource() {
		MusicVoice channel;
		// Goes on through channels with getNext from wherever the last getFirst or getNext left
		// it, and returns the next stream that is not null.
		while ((channel = (MusicVoice) channels.getNext()) != null) {
			if (channel.stream != null) {
				return channel.stream;
			}
		}
		return null;
	}

	@Override
	void mixInto(int[] inputs, int offset, int count) {
		sourceMixer.mixInto(inputs, offset, count);

		for (MusicVoice channel = (MusicVoice) channels.getFirst(-1008991785); channel != null; channel = (MusicVoice) channels.getNext()) {
			if (!player.isVoiceStopped(channel, (byte) -114)) {
				int pos = offset;
				int remaining = count;
				do {
					// Example: count 512 and samplesUntilUpdate 200 mixes 200 samples and advances
					// the voice, then tries the other 312 against the new samplesUntilUpdate. The
					// loop also ends when advanceVoice returns true.
					if (remaining <= channel.samplesUntilUpdate) {
						mixChannel(channel, inputs, pos, remaining, remaining + pos, (byte) -94);
						channel.samplesUntilUpdate -= remaining;
						break;
					}
					mixChannel(channel, inputs, pos, channel.samplesUntilUpdate, pos + remaining, (byte) -64);
					pos += channel.samplesUntilUpdate;
					remaining -= channel.samplesUntilUpdate;
				} while (!player.advanceVoice(channel, inputs, pos, remaining, 946642113));
			}
		}
	}

	@Override
	void skip(int count) {
		sourceMixer.skip(count);
		for (MusicVoice channel = (MusicVoice) channels.getFirst(-1248931102); channel != null; channel = (MusicVoice) channels.getNext()) {
			if (!player.isVoiceStopped(channel, (byte) -116)) {
				int remaining = count;
				do {
					if (remaining <= channel.samplesUntilUpdate) {
						skipChannel(channel, remaining, -1710987717);
						channel.samplesUntilUpdate -= remaining;
						break;
					}
					skipChannel(channel, channel.samplesUntilUpdate, 1944947408);
					remaining -= channel.samplesUntilUpdate;
				} while (!player.advanceVoice(channel, null, 0, remaining, 1568957447));
			}
		}
	}

	void mixChannel(MusicVoice channel, int[] inputs, int offset, int count, int end, byte b) {
		// Outside restart mode (flag bit 0x4 clear, or releaseTimer not negative), the stream is
		// simply mixed for the whole count.
		if ((player.channelFlags[channel.channelIndex] & 0x4) != 0 && channel.releaseTimer < 0) {
			final int step = player.channelStepRates[channel.channelIndex] / SoundChannel.sampleRate;
			// the sample is restarted every time the 20-bit phase wraps
			while (true) {
				// This rounds up. Step 4096 and phase 0 give (4096 + 1048575) / 4096 = 256 samples
				// until the phase reaches 1048576.
				int samplesToWrap = (step + 1048575 - channel.phase) / step;
				if (samplesToWrap > count) {
					channel.phase += step * count;
					break;
				}

				channel.stream.mixInto(inputs, offset, samplesToWrap);
				offset += samplesToWrap;
				count -= samplesToWrap;

				channel.phase += step * samplesToWrap - 1048576;
				int rate = SoundChannel.sampleRate / 100;
				// The fade rate is sampleRate / 100, capped at 262144 / step. For step 4096 that
				// cap is 64.
				int maxRate = 262144 / step;
				if (maxRate < rate) {
					rate = maxRate;
				}

				final SampleStream previous = channel.stream;

				if (player.channelRestartFlags[channel.channelIndex] == 0) {
					channel.stream = SampleStream.create(channel.sample, previous.getPitch(), previous.getVolume(), previous.getPan());
				} else {
					channel.stream = SampleStream.create(channel.sample, previous.getPitch(), 0, previous.getPan());
					player.resetVoice(channel, channel.instrument.pitches[channel.noteIndex] < 0);
					channel.stream.fadeTo(rate, previous.getVolume());
				}

				if (channel.instrument.pitches[channel.noteIndex] < 0) {
					channel.stream.setLoops(-1);
				}

				previous.fadeOut(rate);
				// The old stream fades over the rest of the whole block, up to end. If it is still
				// sounding, it goes to sourceMixer, which has already mixed this block and so
				// plays it from the next call on.
				previous.mixInto(inputs, offset, end - offset);
				if (previous.isActive()) {
					sourceMixer.addSource(previous);
				}
			}
		}
		channel.stream.mixInto(inputs, offset, count);
	}

	void skipChannel(MusicVoice channel, int count, int i) {
		if ((player.channelFlags[channel.channelIndex] & 0x4) != 0 && channel.releaseTimer < 0) {
			final int step = player.channelStepRates[channel.channelIndex] / SoundChannel.sampleRate;
			final int samplesToWrap = (step + 1048575 - channel.phase) / step;
			// Only one wrap is handled here, and the phase is kept to 20 bits. After a wrap, count
			// becomes phase / step, the samples past the wrap that the new stream must skip.
			channel.phase = channel.phase + step * count & 0xfffff;
			if (samplesToWrap <= count) {
				if (player.channelRestartFlags[channel.channelIndex] == 0) {
					channel.stream = SampleStream.create(channel.sample, channel.stream.getPitch(), channel.stream.getVolume(), channel.stream.getPan());
				} else {
					channel.stream = SampleStream.create(channel.sample, channel.stream.getPitch(), 0, channel.stream.getPan());
					player.resetVoice(channel, channel.instrument.pitches[channel.noteIndex] < 0);
				}

				if (channel.instrument.pitches[channel.noteIndex] < 0) {
					channel.stream.setLoops(-1);
				}

				count = channel.phase / step;
			}
		}
		channel.stream.skip(count);
	}

	MusicStream(MusicPlayer mixer) {
		player = mixer;
	}

	@Override
	SoundStream currentSource() {
		MusicVoice channel = (MusicVoice) channels.getFirst(-691780545);
		if (channel == null) {
			return null;
		}

		if (channel.stream != null) {
			return channel.stream;
		}

		return nextSource();
	}

	@Override
	int getMode() {
		return 0;
	}
}
