/**
 * Declares a buffer that reports its size and can be mapped, unmapped, written to and released.
 */
public interface ArrayBufferBase {
	int getSize();

	long map(int value, int value2);

	void unmap();

	boolean write(int value, int value2, long key);

	void release();
}
