/**
 * A Packet of a login or game connection: opcodes are masked with an ISAAC key stream, and some
 * payloads are read in bit mode.
 */
public class SecurePacket extends Packet {
	/** The key stream that masks opcodes; set once the login succeeds. */
	ISAACCipher cipher;

	SecurePacket(int capacity) {
		super(capacity);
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

	int readBits(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readBits");
	}

	byte readByte128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readByte128");
	}

	int readByteC() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readByteC");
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

	int readOpcode() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readOpcode");
	}

	int readShort128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readShort128");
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

	int readUnsigned128Byte() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsigned128Byte");
	}

	int readUnsignedByte128() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedByte128");
	}

	int readUnsignedByteC() {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readUnsignedByteC");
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

	void readDecodedBytes(byte[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SecurePacket.readDecodedBytes");
	}

	void setCipher(ISAACCipher keyStream) {
		cipher = keyStream;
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

}
