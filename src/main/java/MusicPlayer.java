/**
 * The MIDI player: plays a MidiSequence at the sample times its tempo gives, each note through the
 * patch (Instrument) of its channel's program, as a MusicVoice whose stream the child MusicStream
 * mixes. Per channel it keeps the MIDI controllers: program and bank, volume (7), pan (10),
 * expression (11), sustain (64, channelFlags bit 1), pitch bend. Its own volume (available /
 * setRemaining, 256 = full) scales everything; the music fade steps it (ClientSyncUtil).
 *
 * A voice is updated every hundredth of a second (advanceVoice): its instrument's envelope for the
 * key (AnimationGroup.envelope, level 64 = full, a point every envelopeStep + 1 updates) while the
 * key is held, the release envelope (centeredEnvelope, from full) once it is let go, and the
 * vibrato (depth, in 1/64 semitone, at depthRate 1/256 periods per update).
 */
public class MusicPlayer extends SoundStream {
	MusicStream voices = new MusicStream(this);
	/** The patches by program (bank << 7 | program, as MidiSequence keys them). */
	NodeHashTable instruments = new NodeHashTable(128);
	/**
	 * 256 = full; volumeOf scales every voice by volume / 256.
	 */
	int volume = 256;
	MidiSequence sequence;
	SequenceReader reader;
	boolean looping;
	/** While set, events change the controllers but start no notes (seek). */
	boolean seeking;
	/** The tick the sequence stands at. */
	int tick;
	/** Samples until the next event, in 1/65536 samples. */
	long wait;
	/**
	 * Mask 1 is set while sustain (controller 64) is at 64 or more.
	 */
	int[] channelFlags = new int[16];
	int[] channelRestartFlags = new int[16];
	int[] channelStepRates = new int[16];
	int[] channelPrograms = new int[16];
	/**
	 * Controller 0 sets bits 14-20 and controller 32 sets bits 7-13; a program change adds its
	 * program to this. Channel 9's 128 is a value of 1 in bits 7-13.
	 */
	int[] channelBanks = new int[16];
	int[] channelVolumes = new int[16];
	int[] channelExpressions = new int[16];
	int[] channelPans = new int[16];
	int[] channelBends = new int[16];
	/**
	 * The voice a key on a channel holds until note off; the voice stays on the voices list until
	 * it ends.
	 */
	MusicVoice[][] heldVoices = new MusicVoice[16][128];

	MusicPlayer() {
		// The controllers need their defaults before any play: zeroed arrays would give volume 0
		// and a bend at its lowest.
		reset();
	}

	/** The player's volume (256 = full). */
	int available() {
		return volume;
	}

	void setRemaining(int volume) {
		this.volume = volume;
	}

	/** Whether a song is in the player. */
	boolean isReady() {
		return sequence != null;
	}

	/** Whether a song plays. */
	synchronized boolean isActive() {
		return sequence != null;
	}

	/**
	 * Stops the song: every voice fades out within a hundredth of a second.
	 */
	synchronized void close() {
		// Once reader is null, mixInto and skip stop dispatching events.
		sequence = null;
		reader = null;
		for (MusicVoice voice = (MusicVoice) voices.channels.getFirst(0); voice != null; voice = (MusicVoice) voices.channels.getNext()) {
			stopVoice(voice);
		}

		for (int channel = 0; channel < 16; channel++) {
			// Forgets the held keys, so a later note off finds nothing to release.
			java.util.Arrays.fill(heldVoices[channel], null);
		}
	}

	/**
	 * Puts the controllers of all 16 channels back to their defaults (channel 9 plays the
	 * percussion bank, 128).
	 */
	synchronized void reset() {
		for (int channel = 0; channel < 16; channel++) {
			channelFlags[channel] = 0;
			channelRestartFlags[channel] = 0;
			channelStepRates[channel] = 0;
			channelBanks[channel] = channel == 9 ? 128 : 0;
			// The program starts as the bank plus 0: 128 on channel 9, 0 elsewhere.
			channelPrograms[channel] = channelBanks[channel];
			channelVolumes[channel] = 100;
			channelExpressions[channel] = 127;
			channelPans[channel] = 64;
			// 8192 is the centre of the 14-bit bend range (0..16383).
			channelBends[channel] = 8192;
		}
	}

	/**
	 * Loads the patches of the song's programs from the patch archive, and their samples through
	 * the loader; true once all of them are in. A program that the archive does not hold plays
	 * nothing.
	 */
	boolean loadInstruments(MidiSequence song, Js5 patches, NodeLoader loader) {
		song.decodeNoteEvents();
		Node[] programs = new Node[song.cache.size((short) 0)];
		song.cache.toArray(programs);
		boolean loaded = true;
		for (Node node : programs) {
			NoteUsageNode notes = (NoteUsageNode) node;
			int program = (int) notes.uid;
			Instrument instrument = (Instrument) instruments.get(program);
			if (instrument == null) {
				byte[] data = patches.getFile(program);
				if (data == null) {
					// A program the archive lists but has not yet delivered, or any program while
					// the index is not yet in (group count < 0), keeps loading pending. A program
					// the archive lacks is skipped.
					if (patches.exists(program) || patches.getGroupCount() < 0) {
						loaded = false;
					}

					continue;
				}

				instrument = new Instrument(data);
				instruments.put(instrument, program);
			}

			// Samples may take several calls to load; each call tries again.
			if (instrument.pendingIds != null && !instrument.loadNodes(loader, notes.noteFlags, null, 0)) {
				loaded = false;
			}
		}

		return loaded;
	}

	/** Plays the song from its start; at its end it starts again when looping, else stops. */
	synchronized void play(MidiSequence song, boolean looping) {
		// The old song's voices fade before the controllers go back to their defaults for the new
		// song.
		close();
		reset();
		this.sequence = song;
		this.looping = looping;
		this.reader = new SequenceReader(song.sequenceData);
		start();
	}

	/** Reads the first delta of every track and waits for the first event. */
	void start() {
		reader.reset();
		// Every track's first event time must be read before nextTrack can pick the earliest one.
		for (int track = 0; track < reader.readTrackCount(); track++) {
			reader.prepareTrack(track);
			reader.readEventDelta(track);
			reader.updateTrackPosition(track);
		}

		tick = 0;
		wait = 0;
		scheduleNext();
	}

	/** Adds the time to the next event to wait; at the end of the song, loops or stops. */
	void scheduleNext() {
		int track = reader.nextTrack();
		// No track has events left: the song is over.
		if (track < 0) {
			if (looping) {
				start();
			} else {
				sequence = null;
				reader = null;
			}

			return;
		}

		int ticks = reader.trackPositions[track] - tick;
		tick = reader.trackPositions[track];
		// Added rather than set, so the fraction left after mixing carries over and the timing
		// does not drift.
		wait += samplesPerTick() * ticks;
	}

	/** Samples per tick in 1/65536: the tempo's microseconds per quarter over the ticks per quarter. */
	long samplesPerTick() {
		// The long cast matters because tempo × rate overflows an int. For example, tempo 500000
		// at 22050 Hz with division 480 gives 22.97 samples a tick, 1505280 in 1/65536.
		return ((long) reader.tempo * SoundChannel.sampleRate << 16) / (1000000L * reader.division);
	}

	/**
	 * Goes on to target (ticks from the start): the events before it set the controllers, their
	 * notes are not played.
	 */
	synchronized void seek(int target) {
		seeking = true;
		while (reader != null && tick < target) {
			dispatchEvents();
		}

		seeking = false;
		if (reader != null) {
			// After the loop, tick is the next event's tick, at or past target. The wait covers
			// target to that tick: with target 100 and the next event at 120, 20 ticks of samples.
			wait = samplesPerTick() * (tick - target);
		}
	}

	/** Runs every event at the current tick. */
	void dispatchEvents() {
		int track = reader.nextTrack();
		while (track >= 0 && reader.trackPositions[track] == tick) {
			reader.prepareTrack(track);
			int event = reader.readEvent(track);
			// Event 1 gets no following delta read; every other event does before its track moves
			// on.
			if (event == 1) {
				reader.finishSequence();
				reader.updateTrackPosition(track);
			} else {
				handleEvent(event);
				reader.readEventDelta(track);
				reader.updateTrackPosition(track);
			}

			track = reader.nextTrack();
		}

		scheduleNext();
	}

	void handleEvent(int event) {
		// Packed as status | data1 << 8 | data2 << 16: 0x403C90 is a note on, channel 0, key 60,
		// velocity 64.
		int kind = event & 240;
		int channel = event & 15;
		int first = event >> 8 & 127;
		int second = event >> 16 & 127;
		// A note on with velocity 0 counts as a note off, as in MIDI.
		if (kind == 144 && second > 0) {
			noteOn(channel, first, second);
		} else if (kind == 128 || kind == 144) {
			noteOff(channel, first);
		} else if (kind == 176) {
			controller(channel, first, second);
		} else if (kind == 192) {
			// The program includes the bank, so a bank change takes effect only at the next
			// program change.
			channelPrograms[channel] = channelBanks[channel] + first;
		} else if (kind == 224) {
			// 14 bits, low part first: 0 and 64 give 8192, the centre.
			channelBends[channel] = first | second << 7;
		}
	}

	void noteOn(int channel, int key, int velocity) {
		// Releases any voice the key still holds, so heldVoices keeps one voice per key.
		noteOff(channel, key);
		// While seeking, the earlier voice is still released, but no sound starts.
		if (seeking) {
			return;
		}

		Instrument instrument = (Instrument) instruments.get(channelPrograms[channel]);
		// With no patch, or no sample for the key, the note is silent.
		if (instrument == null || instrument.sounds[key] == null) {
			return;
		}

		MusicVoice voice = new MusicVoice();
		voice.channelIndex = channel;
		voice.instrument = instrument;
		voice.noteIndex = key;
		voice.velocity = velocity;
		voice.sample = instrument.sounds[key];
		// -1 means held; noteOff sets it to 0, which starts the release.
		voice.releaseTimer = -1;
		voice.stream = SampleStream.create(voice.sample, pitchOf(voice), volumeOf(voice), panOf(voice));
		// A negative entry (the sign bit) marks a looping sample; pitchOf masks it off.
		if (instrument.pitches[key] < 0) {
			voice.stream.setLoops(-1);
		}

		// The first envelope update comes a hundredth of a second in.
		voice.samplesUntilUpdate = SoundChannel.sampleRate / 100;
		voices.channels.addLast(voice, (byte) 0);
		heldVoices[channel][key] = voice;
	}

	void noteOff(int channel, int key) {
		MusicVoice voice = heldVoices[channel][key];
		if (voice != null) {
			heldVoices[channel][key] = null;
			// While sustain is down, the voice keeps sounding until the pedal lifts.
			if ((channelFlags[channel] & 1) != 0) {
				voice.sustained = true;
			} else {
				voice.releaseTimer = 0;
			}
		}
	}

	void controller(int channel, int number, int value) {
		if (number == 0) {
			// Bank MSB into bits 14-20: a value of 1 gives 16384.
			channelBanks[channel] = channelBanks[channel] & ~(127 << 14) | value << 14;
		} else if (number == 32) {
			channelBanks[channel] = channelBanks[channel] & ~(127 << 7) | value << 7;
		} else if (number == 7) {
			channelVolumes[channel] = value;
		} else if (number == 10) {
			channelPans[channel] = value;
		} else if (number == 11) {
			channelExpressions[channel] = value;
		} else if (number == 64) {
			if (value >= 64) {
				channelFlags[channel] |= 1;
			} else {
				channelFlags[channel] &= ~1;
				for (MusicVoice voice = (MusicVoice) voices.channels.getFirst(0); voice != null; voice = (MusicVoice) voices.channels.getNext()) {
					if (voice.channelIndex == channel && voice.sustained) {
						voice.sustained = false;
						voice.releaseTimer = 0;
					}
				}
			}
		} else if (number == 120 || number == 123) {
			// 120 cuts the channel's voices at once, while 123 only starts releases of voices
			// still held. Both forget the held keys.
			for (MusicVoice voice = (MusicVoice) voices.channels.getFirst(0); voice != null; voice = (MusicVoice) voices.channels.getNext()) {
				if (voice.channelIndex == channel) {
					if (number == 120) {
						stopVoice(voice);
					} else if (voice.releaseTimer < 0) {
						voice.releaseTimer = 0;
					}
				}
			}

			java.util.Arrays.fill(heldVoices[channel], null);
		} else if (number == 121) {
			// Banks and programs are kept.
			channelVolumes[channel] = 100;
			channelExpressions[channel] = 127;
			channelPans[channel] = 64;
			channelBends[channel] = 8192;
			channelFlags[channel] = 0;
		}
	}

	/** The voice's rate (256 = the sample as recorded): its key against the patch's root for it. */
	int pitchOf(MusicVoice voice) {
		// The mask drops the loop flag. Key 60 over a root of 60×256 with no bend gives 256; 3072
		// (12×256) higher gives 512.
		int root = voice.instrument.pitches[voice.noteIndex] & 0x7fff;
		// ±8192 >> 4 = ±512, which is two semitones in 1/256.
		int bend = channelBends[voice.channelIndex] - 8192 >> 4;
		AnimationGroup group = voice.instrument.groups[voice.noteIndex];
		int vibrato = 0;
		if (group != null && group.depth > 0) {
			// depth × 4 turns 1/64 semitones into 1/256.
			vibrato = (int) (group.depth * 4 * Math.sin(voice.updates * group.depthRate * Math.PI * 2 / 256));
		}

		// Pitches are in 1/256 semitones.
		return (int) (256 * Math.pow(2, (voice.noteIndex * 256 + bend + vibrato - root) / 3072.0));
	}

	/** The voice's volume (16384 = as recorded) at its envelope level (64 = full). */
	int volumeOf(MusicVoice voice) {
		return volumeOf(voice, envelopeLevel(voice));
	}

	int volumeOf(MusicVoice voice, int envelope) {
		int channel = voice.channelIndex;
		// Velocity 127 and a patch volume of 128 give 16384.
		long level = 16384L * voice.velocity / 127 * (voice.instrument.volumes[voice.noteIndex] & 0xff) / 128;
		// Long, so the chained products cannot overflow; each division truncates in turn. Full
		// values (127, 127, 256, 64) leave the level unchanged.
		level = level * channelVolumes[channel] / 127 * channelExpressions[channel] / 127 * volume / 256 * envelope / 64;
		// 255 here leaves the level unchanged.
		if (FlaggedEntry.channelVolumes != null) {
			level = level * FlaggedEntry.channelVolumes[channel] / 255;
		}

		return (int) level;
	}

	/** The voice's pan (0..16384): the channel's, moved by the patch's pan for the key. */
	int panOf(MusicVoice voice) {
		int pan = channelPans[voice.channelIndex] + voice.instrument.pans[voice.noteIndex] - 64;
		// Clamped to 0..127: 64 gives 8256 and 127 gives 16384.
		return Math.max(0, Math.min(127, pan)) * 16384 / 127;
	}

	/**
	 * The envelope level (64 = full) the voice is at: the key's envelope while held, the release
	 * envelope after; -1 once the release is over.
	 */
	int envelopeLevel(MusicVoice voice) {
		AnimationGroup group = voice.instrument.groups[voice.noteIndex];
		if (voice.releaseTimer >= 0) {
			// updates - releaseTimer is the update at release, so the held envelope stays frozen
			// there.
			int held = group == null || group.envelope == null ? 64 : pointLevel(group.envelope, voice.updates - voice.releaseTimer, group.envelopeStep);
			if (group == null || group.centeredEnvelope == null) {
				// With no release envelope, the voice ends on the second update after the key is
				// let go.
				return voice.releaseTimer > 1 ? -1 : held;
			}

			int release = pointLevel(group.centeredEnvelope, voice.releaseTimer, group.centeredEnvelopeStep);
			// The last point's position; once past it, the release is over.
			int last = group.centeredEnvelope[group.centeredEnvelope.length - 2] & 0xff;
			return voice.releaseTimer / (group.centeredEnvelopeStep + 1) > last ? -1 : held * release / 64;
		}

		return group == null || group.envelope == null ? 64 : pointLevel(group.envelope, voice.updates, group.envelopeStep);
	}

	/**
	 * An envelope's level after the given updates: points are position, level pairs (positions
	 * ascending, one every step + 1 updates), straight lines between them, the last one held.
	 */
	static int pointLevel(byte[] envelope, int updates, int step) {
		// With step 1, positions advance one every 2 updates. The envelope must hold at least one
		// pair.
		int position = updates / (step + 1);
		for (int point = 2; point < envelope.length; point += 2) {
			int end = envelope[point] & 0xff;
			if (position < end) {
				int start = envelope[point - 2] & 0xff;
				// Levels are signed bytes, while positions are unsigned.
				int from = envelope[point - 1];
				int to = envelope[point + 1];
				// The max prevents division by zero when two points share a position. Points (0,
				// 0) and (10, 64) at position 5 give 32.
				return from + (to - from) * (position - start) / Math.max(end - start, 1);
			}
		}

		return envelope[envelope.length - 1];
	}

	/** Fades the voice's stream out and takes the voice off the list. */
	void stopVoice(MusicVoice voice) {
		if (voice.stream != null && voice.stream.isActive()) {
			// The fading mixer keeps mixing the fade after the voice leaves the list.
			voice.stream.fadeOut(SoundChannel.sampleRate / 100);
			voices.sourceMixer.addSource(voice.stream);
		}

		voice.unlink();
	}

	/**
	 * Whether the voice no longer plays (its stream ended); such a voice leaves the list.
	 */
	boolean isVoiceStopped(MusicVoice voice, byte opaque) {
		if (voice.stream == null || !voice.stream.isActive()) {
			voice.unlink();
			return true;
		}

		return false;
	}

	/**
	 * The voice's update, samples into the mix span (at offset of samples, null when skipping):
	 * steps its envelopes and sets its stream's volume, pitch and pan. A voice whose release is
	 * over fades out over the rest of the span (handed to the mixer of fading streams) and leaves
	 * the list; then true.
	 */
	boolean advanceVoice(MusicVoice voice, int[] samples, int offset, int remaining, int opaque) {
		voice.updates++;
		if (voice.releaseTimer >= 0) {
			// -1 (held) stays -1.
			voice.releaseTimer++;
		}

		voice.samplesUntilUpdate = SoundChannel.sampleRate / 100;
		int envelope = envelopeLevel(voice);
		// Either the release is over or the stream has ended.
		if (envelope < 0 || !voice.stream.isActive()) {
			if (voice.stream.isActive()) {
				voice.stream.fadeOut(remaining);
				// Null samples means the span is being skipped.
				if (samples != null) {
					voice.stream.mixInto(samples, offset, remaining);
				} else {
					voice.stream.skip(remaining);
				}
			}

			voice.unlink();
			return true;
		}

		voice.stream.setPitch(pitchOf(voice));
		voice.stream.fadeTo(0, volumeOf(voice, envelope));
		voice.stream.setPan(panOf(voice));
		return false;
	}

	/** Starts the voice's envelopes again (a retrigger, MusicStream.mixChannel). */
	void resetVoice(MusicVoice voice, boolean looping) {
		voice.updates = 0;
		voice.phase = 0;
	}

	@Override
	SoundStream currentSource() {
		return voices;
	}

	@Override
	SoundStream nextSource() {
		return null;
	}

	@Override
	int getMode() {
		return 0;
	}

	@Override
	synchronized void mixInto(int[] samples, int offset, int count) {
		while (reader != null && count > 0) {
			// Samples to the next event, rounded up: a wait of 98304 (1.5 samples) gives 2.
			int due = (int) (wait + 65535 >> 16);
			if (due > count) {
				voices.mix(samples, offset, count);
				// Wait drops by whole samples; the rounding can leave it below zero, and
				// scheduleNext's addition carries that.
				wait -= (long) count << 16;
				return;
			}

			voices.mix(samples, offset, due);
			offset += due;
			count -= due;
			wait -= (long) due << 16;
			dispatchEvents();
		}

		// Once the song stops (reader null), the voices still mix, so their fades play out.
		voices.mix(samples, offset, count);
	}

	@Override
	synchronized void skip(int count) {
		while (reader != null && count > 0) {
			// Same rounding as mixInto.
			int due = (int) (wait + 65535 >> 16);
			if (due > count) {
				voices.skip(count);
				wait -= (long) count << 16;
				return;
			}

			voices.skip(due);
			count -= due;
			wait -= (long) due << 16;
			dispatchEvents();
		}

		voices.skip(count);
	}
}
