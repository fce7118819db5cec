// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureBlending {
	static TextureBlending ONE;
	static TextureBlending TWO;

	public TextureBlending() {
	}

	static TextureBlending get(int p0) {
		throw new UnsupportedOperationException("unwritten: TextureBlending.get");
	}
}
