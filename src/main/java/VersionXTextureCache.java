/**
 * The 2D textures of the materials for a VersionX toolkit, made from the texture loader's pixels
 * when first asked for and kept by material id.
 */
public class VersionXTextureCache {
	VersionXToolkit toolkit;
	/**
	 * Keyed by material id. Only textures that were made are put, so a material that is not ready
	 * yet is asked for again on the next call.
	 */
	java.util.Hashtable textures = new java.util.Hashtable();

	VersionXTextureCache(VersionXToolkit toolkit) {
		this.toolkit = toolkit;
	}

	/**
	 * The material's texture, null while the texture loader hasn't its pixels yet.
	 */
	VersionXTexture2D getTexture(Material material) {
		VersionXTexture2D texture = (VersionXTexture2D) textures.get(material.id);
		// The loader is asked only while there is no texture. The texture is square, material.size
		// on both axes.
		if (texture == null && toolkit.textureLoader.is_ready(TextureType.DIFFUSE, material.id, TextureChannel.DEFAULT, 1.0F, material.size, material.size, false)) {
			int[] pixels = toolkit.textureLoader.loadTranslucent(TextureType.DIFFUSE, material.id, 1.0F, material.size, material.size, false);
			// Mipmapped when the material's mipmapping is not 0. Rows are material.size pixels
			// apart.
			texture = toolkit.createTexture2DInts(material.size, material.size, material.mipmapping != 0, pixels, 0, material.size);
			textures.put(material.id, texture);
		}
		return texture;
	}
}
