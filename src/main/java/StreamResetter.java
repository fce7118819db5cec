// skeleton: generated from its callers; fill in every body marked unwritten.

public class StreamResetter {

	public StreamResetter() {
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: StreamResetter.reset");
	}
}
