// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundGroup {

	public SoundGroup() {
	}

	static SoundGroup load(Js5 p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SoundGroup.load");
	}

	RawSoundNode toRawSound() {
		throw new UnsupportedOperationException("unwritten: SoundGroup.toRawSound");
	}

	SoundSample toSample() {
		throw new UnsupportedOperationException("unwritten: SoundGroup.toSample");
	}
}
