// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundVolume {

	public SoundVolume() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: SoundVolume.getValue");
	}
}
