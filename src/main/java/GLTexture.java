// skeleton: generated from its callers; fill in every body marked unwritten.

public class GLTexture {
	int textureName;
	int textureTarget;

	public GLTexture() {
	}

	int getFormat() {
		throw new UnsupportedOperationException("unwritten: GLTexture.getFormat");
	}

	int getTextureId() {
		throw new UnsupportedOperationException("unwritten: GLTexture.getTextureId");
	}
}
