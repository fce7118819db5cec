/**
 * A mouse event record (click type, meta, time, x, y); statics hold a record pool and its size.
 */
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
