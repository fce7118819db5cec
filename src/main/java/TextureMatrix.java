// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureMatrix {
	float[] m;

	public TextureMatrix() {
	}

	void set(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: TextureMatrix.set");
	}

	void setScale(float p0, float p1, float p2, float p3) {
		throw new UnsupportedOperationException("unwritten: TextureMatrix.setScale");
	}
}
