// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseEncoder {

	public MouseEncoder() {
	}

	void flush(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseEncoder.flush");
	}
}
