// skeleton: generated from its callers; fill in every body marked unwritten.

public class StreamedSound extends Node {

	public StreamedSound() {
	}

	SoundSample decode(int[] p0) {
		throw new UnsupportedOperationException("unwritten: StreamedSound.decode");
	}

	static StreamedSound load(Js5 p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: StreamedSound.load");
	}
}
