/**
 * Declares decoders yielding a char, a long and an int, plus index mapping and a modifiers lookup.
 */
public interface Decoder {
	
	public char decodeChar(byte dummy);
	public int mapIndex(int index);
	public long decodeLong(byte dummy);
	public int getModifiers(int dummy);
	public int decodeByte(byte dummy);
}
