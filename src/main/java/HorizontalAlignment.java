// skeleton: generated from its callers; fill in every body marked unwritten.

public class HorizontalAlignment {

	public HorizontalAlignment() {
	}

	int alignX(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: HorizontalAlignment.alignX");
	}
}
