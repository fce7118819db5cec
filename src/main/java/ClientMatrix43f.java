// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientMatrix43f {

	public ClientMatrix43f() {
	}

	void copyFrom(int p0) {
		throw new UnsupportedOperationException("unwritten: ClientMatrix43f.copyFrom");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: ClientMatrix43f.reset");
	}

	void translate(int p0, float p1, float p2) {
		throw new UnsupportedOperationException("unwritten: ClientMatrix43f.translate");
	}
}
