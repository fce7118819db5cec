/**
 * A GL texture object: its name and the target it is bound to (3553 for a 2D texture, 34037 for a
 * rectangle one, 34067 for a cube map).
 */
public abstract class GLTexture {
	int textureName;
	int target;

	public GLTexture() {
	}

	/**
	 * The GL internal format of the texture's storage.
	 */
	abstract int getFormat();

	int getTextureId() {
		return textureName;
	}
}
