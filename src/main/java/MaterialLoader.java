/**
 * Supplies materials and their texture pixel data by id. Callers use prepare for a group, check
 * isReady, and then fetch Material objects or int or float pixel arrays.
 */
public interface MaterialLoader {

	public void prepare(byte group);

	public Material getMaterial(int id);

	public boolean isReady(int id, byte group);

	public int[] get_texture_pixels_transparent(int size, float reductionLevel, int minimumSize, int anisotropicFilter, boolean constantFogFactor, byte type);

	public int[] get_texture_pixels(int id, float reductionLevel, int size, int anisotropicFilter,
			boolean constantName, int textureFormat);

	public float[] get_diffuse_hdr_pixels(int id, float reblock_number, int newImageSize,
			int anisotropicFilter, boolean bool, byte type);

	public int getPixelFormat(byte backround);
}
