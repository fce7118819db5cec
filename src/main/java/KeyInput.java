// skeleton: generated from its callers; fill in every body marked unwritten.

public interface KeyInput {

	int decodeByte(byte p0);

	char decodeChar(byte p0);

	long decodeLong(byte p0);

	int getModifiers(int p0);

	int mapIndex(int p0);
}
