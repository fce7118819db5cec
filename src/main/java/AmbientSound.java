public class AmbientSound extends Node {
	int innerRadius;
	static NodeDeque locSounds = new NodeDeque();
	LocType locType;
	int maxInterval;
	int maxRate;
	int maxX;
	int maxZ;
	int minInterval;
	int minRate;
	int minX;
	int minZ;
	int nextDelay;
	NPC npc;
	static NodeDeque npcSounds = new NodeDeque();
	int plane;
	Player player;
	static HashTable playerSounds = new HashTable(8);
	int radius;
	int randomOrder;
	int repeating;
	int soundId;
	/** Which of soundIds played last. */
	int soundIndex = -1;
	/** The sound playing, while the listener is in reach (ParamType.updateAmbientSound). */
	SampleStream stream;
	int[] soundIds;
	boolean transformable;
	int volume;

	public AmbientSound() {
	}

	/**
	 * Takes the sound settings from the variant of the loc that the varps select now; a variant of
	 * none leaves the sound silent (soundId -1, no sound list).
	 */
	void updateTransform(byte unused) {
		// Without a loc type the fields keep whatever they held before.
		if (locType != null) {
			LocType variant = locType.getTransformed(SettingsHolder.settings, 0);
			if (variant == null) {
				soundId = -1;
				soundIds = null;
				return;
			}
			soundId = variant.ambientSoundId;
			repeating = variant.ambientSoundRepeats;
			// The loc type gives the radius in tiles, and << 9 turns it into 512 units per tile:
			// radius 3 gives 1536. innerRadius is scaled the same way.
			radius = variant.ambientSoundRadius << 9;
			volume = variant.ambientSoundVolume;
			minInterval = variant.ambientSoundMinInterval;
			maxInterval = variant.ambientSoundMaxInterval;
			soundIds = variant.ambientSoundIds;
			randomOrder = variant.ambientSoundRandom;
			minRate = variant.ambientSoundMinRate;
			maxRate = variant.ambientSoundMaxRate;
			innerRadius = variant.ambientSoundInnerRadius << 9;
		}
	}
}
