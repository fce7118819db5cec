// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectsVolume {

	public EffectsVolume() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: EffectsVolume.getValue");
	}
}
