// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerSettings {

	public PlayerSettings() {
	}

	int getSetting(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PlayerSettings.getSetting");
	}
}
