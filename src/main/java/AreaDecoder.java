// skeleton: generated from its callers; fill in every body marked unwritten.

public class AreaDecoder {

	public AreaDecoder() {
	}

	static void decodeArea() {
		throw new UnsupportedOperationException("unwritten: AreaDecoder.decodeArea");
	}
}
