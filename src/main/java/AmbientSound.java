// skeleton: generated from its callers; fill in every body marked unwritten.

public class AmbientSound {
	int innerRadius;
	static ChainList locSounds;
	int locType;
	int maxInterval;
	int maxRate;
	int maxX;
	int maxZ;
	int minInterval;
	int minRate;
	int minX;
	int minZ;
	int nextDelay;
	int npc;
	static ChainList npcSounds;
	int plane;
	int player;
	static PlayerSounds playerSounds;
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
