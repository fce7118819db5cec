/**
 * A sound effect waiting or playing (ActiveMapState.soundEffects, at most 50). Type 1 is a
 * streamed (Ogg Vorbis) sound of archive 14 at the effects volume, 2 a synthesized one of the synth
 * archive (4) at the sound volume, 3 a synthesized one at the area sound volume. A nonzero position
 * (plane << 24 | x << 16 | y << 8 | radius, in tiles of the map) makes it quieter with the local
 * player's distance, silent past the radius. It starts delay milliseconds after it was queued,
 * plays loops times at rate (256 = as recorded) and volume (255 = full, times the preference).
 */
public class SoundEffect {
	int type;
	int soundId;
	int loops;
	int volume;
	int position;
	int rate;
	GameSceneEntity source;
	/** When the sound starts, in ComparisonOperator.currentTimeMonotonic time. */
	long startTime;
	StreamedSound streamedSound;
	SampleStream stream;

	SoundEffect() {
	}

	SoundEffect(byte type, int soundId, int loops, int delay, int volume, int position, int rate, GameSceneEntity source) {
		this.type = type;
		this.soundId = soundId;
		this.loops = loops;
		// The delay becomes an absolute start time on the same clock that processAll reads.
		this.startTime = ComparisonOperator.currentTimeMonotonic() + delay;
		this.volume = volume;
		this.position = position;
		this.rate = rate;
		this.source = source;
	}

	static int handleOpcode339(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: SoundEffect.handleOpcode339");
	}

	static int handleOpcode725(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SoundEffect.handleOpcode725");
	}

	static int handleOpcode763(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: SoundEffect.handleOpcode763");
	}

	/**
	 * One tick of the queued effects: those that are due and loaded start in the sound mixer, those
	 * that have played out leave the queue, as do those whose sound the cache doesn't hold or that
	 * would be silent.
	 */
	static void processAll(byte opaque) {
		long now = ComparisonOperator.currentTimeMonotonic();
		// slotCount is read on every pass, so the bound shrinks as effects are removed.
		for (int index = 0; index < ActiveMapState.slotCount; index++) {
			SoundEffect effect = ActiveMapState.soundEffects[index];
			boolean done;
			// A started effect is done once its stream is no longer linked into the mixer.
			if (effect.stream != null) {
				done = !effect.stream.isLinked();
			} else if (now < effect.startTime) {
				done = false;
			} else {
				done = effect.start();
			}

			if (done) {
				// remove shifts the next effect into this slot. The decrement makes the loop look
				// at that slot again.
				remove(index--);
			}
		}
	}

	/**
	 * Loads the sound and starts it; true when the effect is finished with (started silent or not
	 * in the cache), false while the sound still loads or once it plays.
	 */
	boolean start() {
		Js5 archive = type == 1 ? ComponentHandler.js5Archive14 : EffectiveVertex.synthSoundArchive;
		// The missing-file check applies only while getGroupCount() is not negative. Otherwise
		// loading below is tried.
		if (archive.getGroupCount() >= 0 && !archive.fileExists(soundId, 0)) {
			return true;
		}

		SoundSample sample;
		if (type == 1) {
			if (streamedSound == null) {
				streamedSound = StreamedSound.load(archive, soundId, 0);
			}

			sample = streamedSound == null ? null : streamedSound.decode(new int[] { SoundChannel.sampleRate });
		} else {
			SoundGroup group = SoundGroup.load(archive, soundId, 0);
			sample = group == null ? null : group.toSample();
		}

		if (sample == null) {
			// Still loading, so the effect stays queued and is tried again next tick.
			return false;
		}

		// Example: volume 255 and preference 128 give 255 * 128 >> 8 = 127.
		int level = volume * preferredVolume() >> 8;
		if (position != 0) {
			// Example: a share of 128 halves it, so 127 * 128 >> 8 = 63.
			level = level * audibleShare() >> 8;
		}

		// A silent effect is dropped rather than started.
		if (level <= 0) {
			return true;
		}

		// Example: a level of 255 becomes 16320 after the shift.
		stream = SampleStream.create(sample, rate, level << 6, 8192);
		stream.setLoops(loops - 1);
		ReleaseChannel.mixer.addSource(stream);
		return false;
	}

	/** The preference that scales this type of sound (0..255). */
	int preferredVolume() {
		GameSettings preferences = EntityDescriptor_Sub10.preferences;
		Option option = type == 1 ? preferences.effectsVolume : type == 2 ? preferences.soundVolume : preferences.areaSoundVolume;
		return option.getValue();
	}

	/**
	 * How much of the sound the local player hears where it stands (0..256): all of it on the
	 * sound's tile, less by each tile of distance, none past the radius or on another plane.
	 */
	int audibleShare() {
		Player player = LocalPlayerHolder.getMyPlayer;
		int radius = position & 0xff;
		// The unsigned shift reads the plane from the top byte even when bit 31 is set.
		if (player == null || player.level != position >>> 24) {
			return 0;
		}

		// Chebyshev distance in tiles, from the player's first path tile to the sound's x and y.
		int distance = Math.max(Math.abs(player.pathX[0] - (position >> 16 & 0xff)), Math.abs(player.pathY[0] - (position >> 8 & 0xff)));
		// Example with radius 4: distance 0 gives 256, 1 gives 5 - 1 = 4, 4 * 256 / 5 = 204, and 4
		// gives 51.
		return distance > radius ? 0 : (radius + 1 - distance) * 256 / (radius + 1);
	}

	/** Takes the effect at index out of the queue, keeping the order of the rest. */
	static void remove(int index) {
		// Shifts the tail down one slot to keep the queue's order.
		System.arraycopy(ActiveMapState.soundEffects, index + 1, ActiveMapState.soundEffects, index, ActiveMapState.slotCount - index - 1);
		// The freed last slot is cleared so the queue holds no reference to the removed effect.
		ActiveMapState.soundEffects[--ActiveMapState.slotCount] = null;
	}

}
