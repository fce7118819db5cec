// skeleton: generated from its callers; fill in every body marked unwritten.

public class SecurePacket extends Packet {
	byte[] data;
	int offset;

	SecurePacket() {
	}

	SecurePacket(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.SecurePacket");
	}

	int bitsAvailable(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.bitsAvailable");
	}

	boolean checkCrc(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.checkCrc");
	}

	void enterBitMode() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.enterBitMode");
	}

	void finishBitMode() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.finishBitMode");
	}

	boolean hasExtendedOpcode() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.hasExtendedOpcode");
	}

	byte read128Byte() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.read128Byte");
	}

	int readBigSmart() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readBigSmart");
	}

	int readBits(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readBits");
	}

	byte readByte() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readByte");
	}

	byte readByte128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readByte128");
	}

	int readByteC() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readByteC");
	}

	int readInt() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readInt");
	}

	int readIntLE() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readIntLE");
	}

	int readIntV1() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readIntV1");
	}

	int readIntV2() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readIntV2");
	}

	int readLong() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readLong");
	}

	int readOpcode() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readOpcode");
	}

	int readShort() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readShort");
	}

	int readShort128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readShort128");
	}

	int readSmart() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readSmart");
	}

	int readSmartInt() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readSmartInt");
	}

	int readSpecialInt() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readSpecialInt");
	}

	int readSpecialMedium() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readSpecialMedium");
	}

	int readSpecialShort(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readSpecialShort");
	}

	String readString() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readString");
	}

	int readUnsigned128Byte() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsigned128Byte");
	}

	int readUnsignedByte() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedByte");
	}

	int readUnsignedByte128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedByte128");
	}

	int readUnsignedByteC() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedByteC");
	}

	int readUnsignedShort() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedShort");
	}

	int readUnsignedShort128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedShort128");
	}

	int readUnsignedShortLE() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedShortLE");
	}

	int readUnsignedShortLE128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedShortLE128");
	}

	int readUnsignedTriByte() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedTriByte");
	}

	void readDecodedBytes(byte[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readDecodedBytes");
	}

	void setCipher(ISAACCipher p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.setCipher");
	}

	void writeInt(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeInt");
	}

	void writeLength(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeLength");
	}

	void writeLengthByte(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeLengthByte");
	}

	void writeLengthShort(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeLengthShort");
	}

	void writeLong(int p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeLong");
	}

	void writeString(String p0) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeString");
	}

	void writeString(Object p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.writeString");
	}
}
