// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundBlock extends Node {
	short[][] samples;
	double timestamp;

	SoundBlock() {
	}

	SoundBlock(short[][] p0, double p1) {
		throw new UnsupportedOperationException("unwritten: SoundBlock.SoundBlock");
	}

	int getCacheKey() {
		throw new UnsupportedOperationException("unwritten: SoundBlock.getCacheKey");
	}
}
