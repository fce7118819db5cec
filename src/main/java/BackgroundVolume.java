// skeleton: generated from its callers; fill in every body marked unwritten.

public class BackgroundVolume {

	public BackgroundVolume() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: BackgroundVolume.getValue");
	}
}
