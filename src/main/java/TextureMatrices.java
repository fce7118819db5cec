// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureMatrices {

	public TextureMatrices() {
	}

	int writeProjectedTextureMatrix(float[] p0) {
		throw new UnsupportedOperationException("unwritten: TextureMatrices.writeProjectedTextureMatrix");
	}

	int writeTextureMatrix(float[] p0) {
		throw new UnsupportedOperationException("unwritten: TextureMatrices.writeTextureMatrix");
	}
}
