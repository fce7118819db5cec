/**
 * Exposes a count, a size, a long value and a positioned copy of bytes into an array.
 */
public interface ByteSource {
	
	int getCount();
	long getLongValue();
	int getSize();
	void readBytes(int pos, byte[] bytes, int offset);
}
