/*
 * JUnit tests of the client's sound at a 22050 Hz output rate: a synthesized effect mixed through
 * a mixer and channel, a MIDI song through its patch, a Vorbis clip decode, the sound reset,
 * envelope interpolation, the queueing rules and the song's step-by-step fade. The code under test
 * keeps its state in static fields, so setUp resets the shared ones before each test, and the
 * tests assign the mixer, archive and player fields before calling the code that reads them. Every
 * audible check pulls output through mix and compares summed magnitudes.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The sound as the client mixes it: the stand-in's synthesized sound effect played through the
 * sound mixer reaches a channel's output as samples that are not silent, for as long as its tones
 * last; the MIDI player plays the stand-in song through its patch; and the rules they rest on.
 */
class SoundTest {

	@BeforeEach
	void setUp() {
		// Every sample count below assumes this rate, e.g. 400 ms is 22050 * 400 / 1000 = 8820
		// samples.
		ModeFlag2.setSampleRate(22050, false, 0, 0);
		EntityDescriptor_Sub10.preferences = new GameSettings();
		// Several tests assert the slot count is 0 afterwards, so it must start at 0 whatever an
		// earlier test left.
		ActiveMapState.slotCount = 0;
	}

	/** Mixes blocks of 256 samples from the channel until it has count, and returns them. */
	static int[] mix(SoundChannel channel, int count) {
		int[] output = new int[count];
		int[] block = new int[256];
		// The channel is always pulled in whole 256-sample blocks, and only the needed part of the
		// last block is kept: for 22050 samples that is 86 full blocks plus 34 samples.
		for (int offset = 0; offset < count; offset += 256) {
			channel.mixAndDispatch(block, 256);
			System.arraycopy(block, 0, output, offset, Math.min(256, count - offset));
		}

		return output;
	}

	@Test
	void synthesizedSoundReachesTheChannelForItsLength() {
		SoundSample sample = new SoundGroup(new Packet(StandInSound.soundEffect())).toSample();
		// The tones end at 400 ms.
		assertEquals(22050 * 400 / 1000, sample.data.length);

		SoundMixer mixer = new SoundMixer();
		SoundChannel channel = new SoundChannel();
		channel.setSampleSource(mixer);
		SampleStream stream = SampleStream.create(sample, 256, 255 << 6, 8192);
		mixer.addSource(stream);

		// One second is 22050 samples, well past the 8820 the sound lasts, so the trailing samples
		// show where the sound stops.
		int[] output = mix(channel, 22050);
		int lastSound = -1;
		long energy = 0;
		for (int index = 0; index < output.length; index++) {
			if (output[index] != 0) {
				lastSound = index;
			}

			// Each sample is shifted down 8 bits and summed as a long so one second of magnitudes
			// cannot overflow.
			energy += Math.abs((long) output[index] >> 8);
		}

		// The average is over the sound's 8820 samples, not the whole second.
		assertTrue(energy / sample.data.length > 1000, "the mix is not silent");
		// The last non-zero sample must fall between 8521 and 8819: inside the tones but no more
		// than 300 samples before their end.
		assertTrue(lastSound > sample.data.length - 300 && lastSound < sample.data.length, "sound until the tones end: " + lastSound);
		assertFalse(stream.isLinked(), "a played stream leaves its mixer");
	}

	@Test
	void midiSongPlaysThroughItsPatch() {
		// Every file id answers with the same instrument sample, across three groups each with
		// last file id 1.
		Js5 synthSounds = new Js5(null) {
			@Override
			byte[] getFile(int group, int file) {
				return StandInSound.instrumentSample();
			}

			@Override
			int getGroupCount() {
				return 3;
			}

			@Override
			int getLastFileId(int group) {
				return 1;
			}
		};
		MidiSequence song = new MidiSequence(new Packet(StandInSound.song(new int[] { 60, 64 }, 96)));
		Instrument patch = new Instrument(StandInSound.patch(StandInSound.INSTRUMENT_SAMPLE));
		MusicPlayer player = new MusicPlayer();
		player.instruments.put(patch, 0);
		assertTrue(player.loadInstruments(song, null, new NodeLoader(synthSounds, null)));
		player.play(song, false);

		SoundChannel channel = new SoundChannel();
		channel.setSampleSource(player);
		// Two notes of a quarter note each at 120 a minute: a second, then the release.
		int[] output = mix(channel, 22050 * 3 / 2);
		long firstHalf = 0;
		long tail = 0;
		for (int index = 0; index < output.length; index++) {
			if (index < 22050) {
				firstHalf += Math.abs((long) output[index] >> 8);
			} else if (index > 22050 + 2205) {
				tail += Math.abs((long) output[index] >> 8);
			}
		}

		assertTrue(firstHalf / 22050 > 1000, "the notes sound");
		assertEquals(0, tail, "silent once the song and its release are over");
		assertFalse(player.isActive());
	}

	@Test
	void oggVorbisClipDecodes() {
		SoundSample sample = new StreamedSound(StandInSound.vorbisClip(1, 22050 * 3 / 10)).decode(null);
		assertEquals(22050, sample.sampleRate);
		// The decoded length may differ from 6615 samples by less than one 256-sample block.
		assertTrue(Math.abs(sample.data.length - 22050 * 3 / 10) < 256, "about 0.3 s: " + sample.data.length);
		int peak = 0;
		for (byte value : sample.data) {
			peak = Math.max(peak, Math.abs(value));
		}

		assertTrue(peak > 32, "not silent: " + peak);
	}

	@Test
	void soundsResetStopsTheEffectsAndTheSong() {
		EffectiveVertex.synthSoundArchive = new Js5(null) {
			@Override
			byte[] getFile(int group, int file) {
				return StandInSound.soundEffect();
			}

			@Override
			boolean fileExists(int group, int file) {
				return true;
			}

			@Override
			int getGroupCount() {
				return 2;
			}
		};
		// Queued effects are mixed into this static mixer, so the channel must read from it to
		// hear them.
		ReleaseChannel.mixer = new SoundMixer();
		SoundChannel channel = new SoundChannel();
		channel.setSampleSource(ReleaseChannel.mixer);
		// Ten plays of the 400 ms sound, then the reset after the first 100 ms.
		SoundEffect effect = ShaderRenderPass.queueSound(1, 10, 0, 255, false, 256, 0);
		SoundEffect.processAll((byte) 0);
		assertTrue(effect.stream.isLinked(), "the sound plays");
		// 2205 samples are 100 ms, the point at which the reset happens; sample 2000 must already
		// carry sound.
		assertTrue(mix(channel, 2205)[2000] != 0);

		MusicPlayer player = new MusicPlayer();
		player.play(new MidiSequence(new Packet(StandInSound.song(new int[] { 60 }, 96))), true);
		player.setRemaining(256);
		// The fade and reset code read the player from this field.
		DownloadState.connection = player;
		BillboardLoader.resetSounds(0);
		assertFalse(effect.stream.isLinked(), "the sound leaves the mixer");
		assertEquals(0, ActiveMapState.slotCount);
		// A whole second after the reset must be silent, although ten plays of 8820 samples had
		// been queued.
		for (int value : mix(channel, 22050)) {
			assertEquals(0, value);
		}

		// The song fades out at once and stops.
		ClientSyncUtil.updateSoundFade(0);
		ClientSyncUtil.updateSoundFade(0);
		assertFalse(player.isActive());
		assertEquals(0, DownloadState.state);
	}

	@Test
	void envelopeIsStraightLinesHeldAtItsEnds() {
		int[] envelope = { 16384, 0, 32768, 65535, 49152, 32768 };
		assertEquals(0, SoundGroup.envelopeLevel(envelope, 0));
		// 24576 lies halfway between 16384 and 32768, so the level is halfway from 0 to 65535,
		// i.e. 32767.
		assertEquals(65535 / 2, SoundGroup.envelopeLevel(envelope, 24576));
		assertEquals(65535, SoundGroup.envelopeLevel(envelope, 32768));
		// 60000 is past the last point at 49152, so its level 32768 is held.
		assertEquals(32768, SoundGroup.envelopeLevel(envelope, 60000));
		// An empty envelope gives the full level 65535.
		assertEquals(65535, SoundGroup.envelopeLevel(new int[0], 100));
	}

	@Test
	void soundsThatCannotBeHeardAreNotQueued() {
		assertNull(ShaderRenderPass.queueSound(-1, 1, 0, 255, false, 256, 0));
		assertNull(ShaderRenderPass.queueSound(1, 0, 0, 255, false, 256, 0));
		EntityDescriptor_Sub10.preferences.soundVolume.setState(0, (byte) 0);
		assertNull(ShaderRenderPass.queueSound(1, 1, 0, 255, false, 256, 0));
		assertEquals(0, ActiveMapState.slotCount);

		// Positioned on a tile with radius 3: without the local player in range, nothing is heard.
		SoundEffect located = new SoundEffect((byte) 2, 1, 1, 0, 255, 10 << 16 | 10 << 8 | 3, 256, null);
		assertEquals(0, located.audibleShare());
	}

	@Test
	void songFadesOutStepByStepThenTheNextLoads() {
		MusicPlayer player = new MusicPlayer();
		player.play(new MidiSequence(new Packet(StandInSound.song(new int[] { 60 }, 96))), true);
		player.setRemaining(256);
		DownloadState.connection = player;
		Js5 songs = new Js5(null);
		MessageData.initMessageLoader(songs, 1, 0, 200, false, 0L, 0);
		Direction.nextIndex = 100;

		ClientSyncUtil.updateSoundFade(0);
		// Each fade step takes 100 from 256: 156, then 56, then it stops at 0 rather than going
		// below.
		assertEquals(156, player.available());
		ClientSyncUtil.updateSoundFade(0);
		assertEquals(56, player.available());
		ClientSyncUtil.updateSoundFade(0);
		assertEquals(0, player.available());
		assertEquals(1, DownloadState.state);
		ClientSyncUtil.updateSoundFade(0);
		assertFalse(player.isActive(), "the old song stops once silent");
		assertEquals(2, DownloadState.state, "and the next one loads");
	}
}
