public class TextureBlending {
	/** The blendings a material names by its blending byte (Material.decodeRS3): 1 and 2. */
	static TextureBlending ONE = new TextureBlending();
	static TextureBlending TWO = new TextureBlending();

	public TextureBlending() {
	}

	/** The blending of id: 1 ONE, 2 TWO, null for any other (no blending). */
	static TextureBlending get(int id) {
		// Callers can compare by identity, because get only ever returns these two instances or
		// null.
		return id == 1 ? ONE : id == 2 ? TWO : null;
	}
}
