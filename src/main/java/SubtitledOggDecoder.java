// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubtitledOggDecoder {

	SubtitledOggDecoder() {
	}

	SubtitledOggDecoder(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SubtitledOggDecoder.SubtitledOggDecoder");
	}
}
