// skeleton: generated from its callers; fill in every body marked unwritten.

public class PooledMouseRecord {
	int getClickType;
	int getMeta;
	long getTime;
	int getX;
	int getY;
	static int poolSize;
	static PooledMouseRecord[] recordPool;

	public PooledMouseRecord() {
	}
}
