// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteDecoder {

	public SpriteDecoder() {
	}

	static SpriteToolkit decodeSpriteToolkit(Object p0) {
		throw new UnsupportedOperationException("unwritten: SpriteDecoder.decodeSpriteToolkit");
	}
}
