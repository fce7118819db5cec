// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToRawSound {

	public ToRawSound() {
	}

	RawSoundNode resample(int p0) {
		throw new UnsupportedOperationException("unwritten: ToRawSound.resample");
	}
}
