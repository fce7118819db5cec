/**
 * Builds a cubemap texture through the toolkit's createCubemap from a cube material on the first
 * successful getTexture call and caches it. While the material is absent, not cubiod or its pixels
 * are not ready, it returns null without caching anything, so callers can call again later.
 */
public class VersionXCubemapEnvironmentMap extends VersionXEnvironmentMap {
	VersionXToolkit toolkit;
	VersionXCubemapTexture texture;

	public int textureId;

	static int[][] pixelsBuffer = new int[6][];


	VersionXCubemapEnvironmentMap(VersionXToolkit toolkit, int textureId) {
		this.toolkit = toolkit;
		this.textureId = textureId;
	}

	@Override
	VersionXCubemapTexture getTexture() {
		if (texture != null) {
			return texture;
		}

		ITextureLoader textureLoader = toolkit.textureLoader;

		Material material = toolkit.materialLoader.getMaterial(textureId);
		if (material == null) {
			return null;
		}
		if (!material.cubiod) {
			return null;
		}
		if (!textureLoader.is_ready(TextureType.DIFFUSE, textureId,
				TextureChannel.DEFAULT, 1.0F, material.size,
				material.size, false)) {
			return null;
		}
		int[] pixels = textureLoader.loadTranslucent(TextureType.DIFFUSE,
				textureId, 1.0F, material.size, material.size, false);
		int numPixels = material.size * material.size;

		if (pixels == null) {
			return null;
		}

		// one face per cube side
		for (int index = 0; index < 6; index++) {
			pixelsBuffer[index] = new int[numPixels];
			System.arraycopy(pixels, numPixels * index, pixelsBuffer[index],
					0, numPixels);
		}
		texture = toolkit.createCubemap(
				material.size, material.mipmapping != 0, pixelsBuffer);
		return texture;
	}
}
