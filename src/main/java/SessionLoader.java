// skeleton: generated from its callers; fill in every body marked unwritten.

public class SessionLoader {

	public SessionLoader() {
	}

	void load(int p0) {
		throw new UnsupportedOperationException("unwritten: SessionLoader.load");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: SessionLoader.reset");
	}
}
