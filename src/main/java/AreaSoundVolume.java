// skeleton: generated from its callers; fill in every body marked unwritten.

public class AreaSoundVolume {

	public AreaSoundVolume() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: AreaSoundVolume.getValue");
	}
}
