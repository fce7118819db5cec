// skeleton: generated from its callers; fill in every body marked unwritten.

public class MusicVolume {

	public MusicVolume() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: MusicVolume.getValue");
	}
}
