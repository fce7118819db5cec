public class ParamType {
	static int cameraFocusZ;
	static int cameraY;
	int defaultInt;
	String defaultString;

	public ParamType() {
	}

	static int compareByParam(FlaggedSubEntry left, FlaggedSubEntry right, int rank, boolean descending, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ParamType.compareByParam");
	}

	/** Whether the param holds a string: its default is one. */
	boolean isString(int unused) {
		return defaultString != null;
	}

	/**
	 * Each frame the local player (at x, z of level, in the scene's world units) hears the ambient
	 * sounds of the scene's locs, NPCs and players (AmbientSound); elapsed ms have passed since the
	 * last frame. See updateAmbientSound.
	 */
	static void updateListenerPosition(int level, int x, int z, int elapsed, byte unused) {
		for (AmbientSound sound = (AmbientSound) AmbientSound.locSounds.first(); sound != null; sound = (AmbientSound) AmbientSound.locSounds.next(0)) {
			updateAmbientSound(sound, level, x, z, elapsed);
		}
		for (AmbientSound sound = (AmbientSound) AmbientSound.npcSounds.first(); sound != null; sound = (AmbientSound) AmbientSound.npcSounds.next(0)) {
			updateAmbientSound(sound, level, x, z, elapsed);
		}
		HashTableIterator iterator = new HashTableIterator(AmbientSound.playerSounds);
		for (AmbientSound sound = (AmbientSound) iterator.firstNode(); sound != null; sound = (AmbientSound) iterator.next()) {
			updateAmbientSound(sound, level, x, z, elapsed);
		}
	}

	/**
	 * A sound on the listener's level plays while the listener is within its radius of its area
	 * (minX..maxX, minZ..maxZ; an NPC's or a player's follows the actor): its volume in full within
	 * innerRadius, fading to none at radius, times the area sound preference; out of reach it
	 * stops. It is a synthesized sound (the synth archive) at a rate between minRate and maxRate
	 * (256 = as made). One soundId loops; a loc that picks among soundIds plays one of them (in
	 * turn, or at random with randomOrder) each time its nextDelay (ms) runs out, then waits
	 * minInterval..maxInterval ms again.
	 */
	static void updateAmbientSound(AmbientSound sound, int level, int x, int z, int elapsed) {
		GameActor actor = sound.npc != null ? sound.npc : sound.player;
		if (actor != null) {
			// The actor's size in tiles (512 units each) is taken from the old area before it
			// moves; an area 1024 units wide keeps size 2.
			int size = (sound.maxX - sound.minX) >> 9;
			// pathX[0] and pathY[0] are the actor's current tile; << 9 turns tiles into world
			// units.
			sound.minX = actor.pathX[0] << 9;
			sound.minZ = actor.pathY[0] << 9;
			sound.maxX = sound.minX + (size << 9);
			sound.maxZ = sound.minZ + (size << 9);
			sound.plane = actor.level;
		}
		int volume = 0;
		if (sound.plane == level && sound.radius > 0) {
			// This is the distance to the nearest edge of the area, 0 anywhere inside it.
			int dx = Math.max(0, Math.max(sound.minX - x, x - sound.maxX));
			int dz = Math.max(0, Math.max(sound.minZ - z, z - sound.maxZ));
			// Working in doubles keeps dx * dx from overflowing an int for a far listener.
			int distance = (int) Math.sqrt((double) dx * dx + (double) dz * dz);
			if (distance < sound.radius) {
				// Example: volume 200, innerRadius 512, radius 1536 and distance 1024 give 200 *
				// 512 / 1024 = 100.
				volume = distance <= sound.innerRadius ? sound.volume : sound.volume * (sound.radius - distance) / (sound.radius - sound.innerRadius);
				// The preference scales by value / 256, so 128 halves the volume.
				volume = volume * EntityDescriptor_Sub10.preferences.areaSoundVolume.getValue() >> 8;
			}
		}
		if (volume <= 0) {
			// When out of reach, muted or on another level, the stream is dropped so the next play
			// starts fresh.
			if (sound.stream != null) {
				ReleaseChannel.mixer.removeSource(sound.stream);
				sound.stream = null;
			}
			return;
		}
		// A stream still linked only has its volume changed; it is not restarted.
		if (sound.stream != null && sound.stream.isLinked()) {
			sound.stream.setVolume(volume << 6);
			return;
		}
		int[] soundIds = (int[]) sound.soundIds;
		int soundId = sound.soundId;
		if (soundIds != null) {
			// The delay counts down only while the sound is audible, since volume 0 returned
			// above.
			sound.nextDelay -= elapsed;
			if (sound.nextDelay > 0) {
				return;
			}
			// Math.random() is below 1, so the delay runs from minInterval up to, but not
			// including, maxInterval.
			sound.nextDelay = sound.minInterval + (int) (Math.random() * (sound.maxInterval - sound.minInterval));
			sound.soundIndex = sound.randomOrder != 0 ? (int) (Math.random() * soundIds.length) : (sound.soundIndex + 1) % soundIds.length;
			soundId = soundIds[sound.soundIndex];
		}
		if (soundId < 0) {
			return;
		}
		SoundGroup group = SoundGroup.load(EffectiveVertex.synthSoundArchive, soundId, 0);
		if (group == null) {
			return;
		}
		int rate = sound.minRate + (int) (Math.random() * (sound.maxRate - sound.minRate));
		sound.stream = SampleStream.create(group.toSample(), rate, volume << 6, 8192);
		// -1 loops a single sound for good; a sound picked from the list plays once.
		sound.stream.setLoops(soundIds == null ? -1 : 0);
		ReleaseChannel.mixer.addSource(sound.stream);
	}
}
