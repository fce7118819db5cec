// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentMouseEncoder {

	public ComponentMouseEncoder() {
	}

	void flush(byte p0) {
		throw new UnsupportedOperationException("unwritten: ComponentMouseEncoder.flush");
	}
}
