// skeleton: generated from its callers; fill in every body marked unwritten.

public interface ArrayBufferBase {
	int getSize();

	long map(int p0, int p1);

	void unmap();

	boolean write(int p0, int p1, long p2);

	void release();
}
