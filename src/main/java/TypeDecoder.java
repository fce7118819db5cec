// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeDecoder {

	public TypeDecoder() {
	}

	static char decodeType(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TypeDecoder.decodeType");
	}
}
