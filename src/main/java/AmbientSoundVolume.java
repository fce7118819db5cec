// skeleton: generated from its callers; fill in every body marked unwritten.

public class AmbientSoundVolume {

	public AmbientSoundVolume() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: AmbientSoundVolume.getValue");
	}
}
