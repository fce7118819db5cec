/**
 * A plain record of four ints and one long, with a static pool array.
 */
public class NativeMouseRecord {
	int getFlags;
	int getIndentifier;
	long getTime;
	int getX;
	int getY;
	static NativeMouseRecord[] pool;

	public NativeMouseRecord() {
	}
}
