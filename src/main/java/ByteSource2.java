/**
 * Declares ByteSource's size, positioned byte copy and long value methods, but no count.
 */
public interface ByteSource2 {
	
	public int getSize();
	public void readBytes(int pos, byte[] bytes, int offset);
	public long getLongValue();
}
