/**
 * An index buffer of a VersionX toolkit's device (VersionXToolkit.createIndexBuffer): its indices
 * are written from native memory, as ParticleRenderer, ShadowMap and the floors write them.
 */
public interface IndexArrayBuffer {
	/**
	 * Makes room for count indices.
	 */
	void ensureCapacity(int count);

	/**
	 * Copies length bytes of indices from native memory at address into the buffer, offset bytes
	 * in; whether they were taken.
	 */
	boolean write(int offset, int length, long address);
}
