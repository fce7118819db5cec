// skeleton: generated from its callers; fill in every body marked unwritten.

public class VolumeSetting {

	public VolumeSetting() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: VolumeSetting.getValue");
	}
}
