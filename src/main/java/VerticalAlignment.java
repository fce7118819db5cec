// skeleton: generated from its callers; fill in every body marked unwritten.

public class VerticalAlignment {

	public VerticalAlignment() {
	}

	int alignY(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VerticalAlignment.alignY");
	}
}
