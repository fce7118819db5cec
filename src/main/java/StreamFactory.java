// skeleton: generated from its callers; fill in every body marked unwritten.

public class StreamFactory {

	public StreamFactory() {
	}

	static StreamNode wrap(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StreamFactory.wrap");
	}
}
