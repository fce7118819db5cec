// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentFlagsDecoder {

	public ComponentFlagsDecoder() {
	}

	static int decodeIndex(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentFlagsDecoder.decodeIndex");
	}
}
