/**
 * A Packet of a login or game connection: opcodes are masked with an ISAAC key stream, and some
 * payloads are read in bit mode.
 */
public class SecurePacket extends Packet {
	/** The key stream that masks opcodes; set once the login succeeds. */
	ISAACCipher cipher;
	/** The read position in bits while in bit mode. */
	int bitPosition;

	SecurePacket(int capacity) {
		super(capacity);
	}

	/** The bits left unread in bit mode when the payload is totalBytes long. */
	int bitsAvailable(int totalBytes) {
		// Example: a 10-byte payload with 35 bits read leaves 80 - 35 = 45.
		return totalBytes * 8 - bitPosition;
	}

	/**
	 * Whether the 4 bytes just before offset hold the CRC-32 of data[0, offset - 4), big-endian.
	 * The offset is left where it was.
	 */
	boolean checkCrc(int dummy) {
		// Steps back over the stored CRC, so the loop covers only the bytes before it. readInt
		// then moves the offset forward again.
		offset -= 4;
		// CRC-32: the register starts at all ones, each byte goes through the table, and the
		// result is inverted at the end.
		int crc = -1;
		for (int index = 0; index < offset; index++) {
			// data[index] is a signed byte; the & 0xff after the xor keeps the table index in
			// 0..255.
			crc = crc >>> 8 ^ CRC32_TABLE[(crc ^ data[index]) & 0xff];
		}
		crc = ~crc;
		return readInt() == crc;
	}

	/** Starts reading bits at the current byte offset. */
	void enterBitMode() {
		// Counted in bits from data[0]: offset 5 gives bitPosition 40.
		bitPosition = offset * 8;
	}

	/** Leaves bit mode: the byte offset moves past the last byte bits were read from. */
	void finishBitMode() {
		// Rounds up, so a partly read byte is skipped: 41 bits read gives offset 6.
		offset = (bitPosition + 7) / 8;
	}

	/**
	 * Whether the opcode at offset takes two bytes: its first byte, unmasked with the key stream's
	 * next word (not consumed), is 128 or more.
	 */
	boolean hasExtendedOpcode() {
		int first = data[offset] & 0xff;
		if (cipher != null) {
			// Subtraction binds before &, so this is (first - word) & 0xff. peekInt leaves the
			// word unconsumed, so readOpcode later unmasks with the same word.
			first = first - cipher.peekInt() & 0xff;
		}
		return first >= 128;
	}

	/** A signed byte stored as 128 - value. */
	byte read128Byte() {
		// The cast keeps the low 8 bits: a stored 100 gives 28, and a stored -100 gives 228, which
		// becomes -28.
		return (byte) (128 - data[offset++]);
	}

	/** The next count bits (1..32), most significant first, in bit mode. */
	int readBits(int count, byte dummy) {
		int value = 0;
		// A read that crosses a byte boundary takes what is left of this byte first: 10 bits from
		// bitPosition 6 take 2 bits, then 8.
		while (count > 0) {
			int bitsLeftInByte = 8 - (bitPosition & 7);
			int taken = Math.min(count, bitsLeftInByte);
			// Shifts bind tighter than &, so the byte is shifted down and then masked. Example:
			// bitPosition 3 and count 4 give a shift of 1 and a mask of 0xF.
			int bits = (data[bitPosition >> 3] & 0xff) >> bitsLeftInByte - taken & (1 << taken) - 1;
			value = value << taken | bits;
			bitPosition += taken;
			count -= taken;
		}
		return value;
	}

	/** A signed byte stored as value + 128 (see writeByte128). */
	byte readByte128() {
		return (byte) (data[offset++] - 128);
	}

	/** A signed byte stored negated (see writeByteC). */
	int readByteC() {
		return (byte) -data[offset++];
	}

	/** An int in the byte order of writeIntV1. */
	int readIntV1() {
		offset += 4;
		// Bytes 0x11 0x22 0x33 0x44 read as 0x33441122.
		return (data[offset - 4] & 0xff) << 8 | data[offset - 3] & 0xff | (data[offset - 2] & 0xff) << 24 | (data[offset - 1] & 0xff) << 16;
	}

	/** An int in the byte order of writeIntV2. */
	int readIntV2() {
		offset += 4;
		// Bytes 0x11 0x22 0x33 0x44 read as 0x22114433.
		return (data[offset - 4] & 0xff) << 16 | (data[offset - 3] & 0xff) << 24 | data[offset - 2] & 0xff | (data[offset - 1] & 0xff) << 8;
	}

	/**
	 * An opcode, each byte unmasked with the next key stream word when a cipher is set: one byte
	 * for 0..127, else two, the first holding 128 + the high part.
	 */
	int readOpcode() {
		int first = nextUnmasked();
		if (first < 128) {
			return first;
		}
		// Subtraction binds before <<: a first byte of 0x81 and a second of 0x05 give 256 + 5 =
		// 261.
		return (first - 128 << 8) + nextUnmasked();
	}

	/** The next byte minus the next key stream word, or the plain byte without a cipher. */
	private int nextUnmasked() {
		int value = data[offset++];
		if (cipher != null) {
			value -= cipher.nextInt();
		}
		// Masking after the subtraction keeps the result in 0..255 whatever the word's size or
		// sign.
		return value & 0xff;
	}

	/** Writes an opcode as readOpcode reads it, each byte masked with the next key stream word. */
	void writeOpcode(int opcode) {
		// The two-byte form carries 128..32767. Above 32767 the first byte wraps past 255 and
		// reads back as a different opcode.
		if (opcode < 128) {
			writeMasked(opcode);
		} else {
			writeMasked((opcode >> 8) + 128);
			// The byte store keeps only opcode's low 8 bits as the second byte.
			writeMasked(opcode);
		}
	}

	/** Writes the byte plus the next key stream word, or the plain byte without a cipher. */
	private void writeMasked(int value) {
		if (cipher != null) {
			// Each byte draws its own word, so bytes must be written in the same order the reader
			// unmasks them.
			value += cipher.nextInt();
		}
		data[offset++] = (byte) value;
	}

	/** A signed short, high byte first, the low byte stored + 128 (see writeShort128). */
	int readShort128() {
		int value = readUnsignedShort128();
		// 65535 becomes -1, and 32768 becomes -32768.
		if (value > 32767) {
			value -= 65536;
		}
		return value;
	}

	/**
	 * A 2- or 4-byte non-negative value: when the first byte's top bit is clear, an unsigned
	 * short; when set, an int with that bit masked off.
	 */
	int readSmartInt() {
		// A negative byte means its top bit is set, so the 4-byte form follows: 0x80 0x00 0x01
		// 0x00 gives 256. The short form carries 0..32767.
		if (data[offset] < 0) {
			return readInt() & 0x7fffffff;
		}
		return readUnsignedShort();
	}

	/** An unsigned byte stored as 128 - value. */
	int readUnsigned128Byte() {
		// The subtraction comes before & 0xff: a stored 0 gives 128.
		return 128 - data[offset++] & 0xff;
	}

	/** An unsigned byte stored as value + 128 (see writeByte128). */
	int readUnsignedByte128() {
		return data[offset++] - 128 & 0xff;
	}

	/** An unsigned byte stored negated (see writeByteC). */
	int readUnsignedByteC() {
		return -data[offset++] & 0xff;
	}

	/** An unsigned short, high byte first, the low byte stored + 128 (see writeShort128). */
	int readUnsignedShort128() {
		offset += 2;
		// The low byte is (stored - 128) & 0xff: the bytes 0x01 0x85 give 0x0105 = 261.
		return (data[offset - 2] & 0xff) << 8 | data[offset - 1] - 128 & 0xff;
	}

	/** An unsigned little-endian short (see writeShortLE). */
	int readUnsignedShortLE() {
		offset += 2;
		return data[offset - 2] & 0xff | (data[offset - 1] & 0xff) << 8;
	}

	/** An unsigned little-endian short whose low byte is stored + 128 (see writeShortLE128). */
	int readUnsignedShortLE128() {
		offset += 2;
		return data[offset - 2] - 128 & 0xff | (data[offset - 1] & 0xff) << 8;
	}

	/** Copies the next length bytes, sent as they are, into destination from destinationOffset. */
	void readDecodedBytes(byte[] destination, int destinationOffset, int length, int dummy) {
		readBytes(destination, destinationOffset, length, dummy);
	}

	void setCipher(ISAACCipher keyStream) {
		cipher = keyStream;
	}

	/** Fills the one-byte placeholder just before the last length bytes with length. */
	void writeLengthByte(int length) {
		// Length must count the bytes written since the placeholder: at offset 20, a length of 10
		// writes data[9]. Only the low 8 bits are stored.
		data[offset - length - 1] = (byte) length;
	}

	/** Fills the two-byte placeholder just before the last length bytes with length, big-endian. */
	void writeLengthShort(int length) {
		// At offset 20, a length of 10 writes data[8] and data[9].
		data[offset - length - 2] = (byte) (length >> 8);
		data[offset - length - 1] = (byte) length;
	}

	/** A big-endian long (8 bytes), read back by readLong. */
	void writeLong(long value) {
		// The high word goes first. The (int) cast keeps the low 32 bits.
		writeInt((int) (value >> 32));
		writeInt((int) value);
	}

}
