// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundEffects {

	public SoundEffects() {
	}

	static void addSpotEffect(int p0, int p1, int p2, int p3, int p4, byte p5) {
		throw new UnsupportedOperationException("unwritten: SoundEffects.addSpotEffect");
	}
}
