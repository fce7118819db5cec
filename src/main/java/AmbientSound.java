// skeleton: generated from its callers; fill in every body marked unwritten.

public class AmbientSound extends Node {
	int innerRadius;
	static NodeDeque locSounds;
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
	static NodeDeque npcSounds;
	int plane;
	Player player;
	static HashTable playerSounds;
	int radius;
	int randomOrder;
	int repeating;
	int soundId;
	Object soundIds;
	boolean transformable;
	int volume;

	public AmbientSound() {
	}

	void updateTransform(byte p0) {
		throw new UnsupportedOperationException("unwritten: AmbientSound.updateTransform");
	}
}
