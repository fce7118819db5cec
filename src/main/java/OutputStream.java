// skeleton: generated from its callers; fill in every body marked unwritten.

public class OutputStream {

	public OutputStream() {
	}

	void close() {
		throw new UnsupportedOperationException("unwritten: OutputStream.close");
	}
}
