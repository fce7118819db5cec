/**
 * A 2D texture of a VersionX toolkit's device (VersionXToolkit.createTexture2DInts and the like),
 * made at its exact size: texture coordinates 0..1 span it, v 0 its first row.
 */
public interface VersionXTexture2D extends VersionXTexture {
	/** Lets the device's texture go; it is not drawn again. */
	void release();
}
