// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureDimensions {

	public TextureDimensions() {
	}

	static void setSize(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: TextureDimensions.setSize");
	}
}
