// skeleton: generated from its callers; fill in every body marked unwritten.

public class WavePrefix {

	public WavePrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: WavePrefix.get");
	}
}
