// skeleton: generated from its callers; fill in every body marked unwritten.

public class Packet {
	static int[] CRC32_TABLE;
	static long[] CRC64_TABLE;
	byte[] data;
	int offset;

	Packet() {
	}

	Packet(Object p0) {
		throw new UnsupportedOperationException("unwritten: Packet.Packet");
	}

	void encrypt(int[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Packet.encrypt");
	}

	void endSizedBlock(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.endSizedBlock");
	}

	static int handleOpcode598(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Packet.handleOpcode598");
	}

	void putBytes(byte[] p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Packet.putBytes");
	}

	int readBigSmart() {
		throw new UnsupportedOperationException("unwritten: Packet.readBigSmart");
	}

	byte readByte() {
		throw new UnsupportedOperationException("unwritten: Packet.readByte");
	}

	void readBytes(Object p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Packet.readBytes");
	}

	int readEncodedValue(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.readEncodedValue");
	}

	void readFloat() {
		throw new UnsupportedOperationException("unwritten: Packet.readFloat");
	}

	int readHugeSmart() {
		throw new UnsupportedOperationException("unwritten: Packet.readHugeSmart");
	}

	int readInt() {
		throw new UnsupportedOperationException("unwritten: Packet.readInt");
	}

	int readLEInt() {
		throw new UnsupportedOperationException("unwritten: Packet.readLEInt");
	}

	int readLong() {
		throw new UnsupportedOperationException("unwritten: Packet.readLong");
	}

	int readLongValue() {
		throw new UnsupportedOperationException("unwritten: Packet.readLongValue");
	}

	String readNameString(byte p0) {
		throw new UnsupportedOperationException("unwritten: Packet.readNameString");
	}

	int readShort() {
		throw new UnsupportedOperationException("unwritten: Packet.readShort");
	}

	int readSmart() {
		throw new UnsupportedOperationException("unwritten: Packet.readSmart");
	}

	String readString() {
		throw new UnsupportedOperationException("unwritten: Packet.readString");
	}

	int readUnsignedByte() {
		throw new UnsupportedOperationException("unwritten: Packet.readUnsignedByte");
	}

	int readUnsignedShort() {
		throw new UnsupportedOperationException("unwritten: Packet.readUnsignedShort");
	}

	int readUnsignedSmart() {
		throw new UnsupportedOperationException("unwritten: Packet.readUnsignedSmart");
	}

	int readUnsignedTriByte() {
		throw new UnsupportedOperationException("unwritten: Packet.readUnsignedTriByte");
	}

	int readVarLength(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.readVarLength");
	}

	String readVersionedString() {
		throw new UnsupportedOperationException("unwritten: Packet.readVersionedString");
	}

	void release(byte p0) {
		throw new UnsupportedOperationException("unwritten: Packet.release");
	}

	void write5BytesInteger(long p0) {
		throw new UnsupportedOperationException("unwritten: Packet.write5BytesInteger");
	}

	void writeByte(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeByte");
	}

	void writeByte128(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeByte128");
	}

	void writeByteC(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeByteC");
	}

	void writeBytes(Object p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Packet.writeBytes");
	}

	void writeChunkLength(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeChunkLength");
	}

	void writeFlagByte(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeFlagByte");
	}

	void writeInt(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeInt");
	}

	void writeIntLE(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeIntLE");
	}

	void writeIntV1(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeIntV1");
	}

	void writeIntV2(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeIntV2");
	}

	void writeLength(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeLength");
	}

	void writeLengthByte(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeLengthByte");
	}

	void writeMedium(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeMedium");
	}

	void writeShort(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeShort");
	}

	void writeShort128(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeShort128");
	}

	void writeShortLE(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeShortLE");
	}

	void writeShortLE128(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeShortLE128");
	}

	void writeSize(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Packet.writeSize");
	}

	void writeString(Object p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Packet.writeString");
	}

	void writeVarLength(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeVarLength");
	}
}
