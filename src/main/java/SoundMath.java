// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundMath {

	public SoundMath() {
	}

	static int scaleVolume(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SoundMath.scaleVolume");
	}
}
