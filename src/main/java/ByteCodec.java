/**
 * Declares writes of an int, a flag and a byte value, and reads of a flag and of two byte forms.
 */
public interface ByteCodec {
	
	public void writeInt(int value);
	public void writeFlag(boolean flag, int dummy);
	public void writeByteValue(int value);
	public boolean readFlag(long dummy);
	public int readByteA(byte dummy);
	public int readByteB(byte dummy);
}
