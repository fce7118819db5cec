// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteRequests {

	public SpriteRequests() {
	}

	void add(SpriteRequestNode p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpriteRequests.add");
	}
}
