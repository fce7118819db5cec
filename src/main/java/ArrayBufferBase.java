// skeleton: generated from its callers; fill in every body marked unwritten.

public interface ArrayBufferBase {
	int handle = 0;

	void clear();

	void free();

	int getSize();

	long lock(int p0, int p1);

	void release();

	boolean setData(int p0, int p1, jaclib.memory.Source p2);

	void tick();

	void unlock();

	boolean upload(int p0, int p1, long p2);
}
