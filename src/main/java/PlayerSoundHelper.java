// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerSoundHelper {

	public PlayerSoundHelper() {
	}

	static int getAmbientSound(Player p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PlayerSoundHelper.getAmbientSound");
	}
}
