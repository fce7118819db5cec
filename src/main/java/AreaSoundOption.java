// skeleton: generated from its callers; fill in every body marked unwritten.

public class AreaSoundOption {

	public AreaSoundOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: AreaSoundOption.getValue");
	}
}
