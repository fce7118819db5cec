// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerSounds {

	public PlayerSounds() {
	}

	void put(AmbientSound p0, long p1) {
		throw new UnsupportedOperationException("unwritten: PlayerSounds.put");
	}
}
