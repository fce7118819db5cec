/**
 * A byte buffer with a read/write position. Every multi-byte value is big-endian unless its name
 * says otherwise (LE). Strings are Latin-1 bytes ended by a 0 byte.
 */
public class Packet {
	/** Table of the reflected CRC-32 polynomial 0xEDB88320 (the one java.util.zip.CRC32 uses). */
	static int[] CRC32_TABLE = new int[256];
	/** Table of the reflected CRC-64 polynomial 0xC96C5795D7870F42 (ECMA-182). */
	static long[] CRC64_TABLE = new long[256];
	byte[] data;
	int offset;

	static {
		for (int index = 0; index < 256; index++) {
			int crc = index;
			for (int bit = 0; bit < 8; bit++) {
				if ((crc & 1) == 1) {
					crc = crc >>> 1 ^ 0xedb88320;
				} else {
					crc >>>= 1;
				}
			}
			CRC32_TABLE[index] = crc;
		}
		for (int index = 0; index < 256; index++) {
			long crc = index;
			for (int bit = 0; bit < 8; bit++) {
				if ((crc & 1L) == 1L) {
					crc = crc >>> 1 ^ 0xc96c5795d7870f42L;
				} else {
					crc >>>= 1;
				}
			}
			CRC64_TABLE[index] = crc;
		}
	}

	/** An empty buffer of the given capacity, positioned at 0. */
	Packet(int capacity) {
		data = new byte[capacity];
		offset = 0;
	}

	/** A buffer over the given bytes (not copied), positioned at 0. */
	Packet(byte[] bytes) {
		data = bytes;
		offset = 0;
	}

	void encrypt(int[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Packet.encrypt");
	}

	void endSizedBlock(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.endSizedBlock");
	}

	static int handleOpcode598(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Packet.handleOpcode598");
	}

	/**
	 * A 2- or 4-byte id: when the first byte's top bit is clear, an unsigned short where 32767
	 * stands for -1 (none); when set, an int with that bit masked off.
	 */
	int readBigSmart() {
		if (data[offset] < 0) {
			return readInt() & 0x7fffffff;
		}
		int value = readUnsignedShort();
		if (value == 32767) {
			return -1;
		}
		return value;
	}

	byte readByte() {
		return data[offset++];
	}

	/** Copies the next length bytes into destination from destinationOffset. */
	void readBytes(byte[] destination, int destinationOffset, int length, int dummy) {
		System.arraycopy(data, offset, destination, destinationOffset, length);
		offset += length;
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
		offset += 4;
		return (data[offset - 4] & 0xff) << 24 | (data[offset - 3] & 0xff) << 16 | (data[offset - 2] & 0xff) << 8 | data[offset - 1] & 0xff;
	}

	/** A little-endian int. */
	int readLEInt() {
		offset += 4;
		return data[offset - 4] & 0xff | (data[offset - 3] & 0xff) << 8 | (data[offset - 2] & 0xff) << 16 | (data[offset - 1] & 0xff) << 24;
	}

	long readLong() {
		long high = readInt() & 0xffffffffL;
		long low = readInt() & 0xffffffffL;
		return (high << 32) + low;
	}

	int readLongValue() {
		throw new UnsupportedOperationException("unwritten: Packet.readLongValue");
	}

	String readNameString(byte p0) {
		throw new UnsupportedOperationException("unwritten: Packet.readNameString");
	}

	/** A signed short. */
	int readShort() {
		offset += 2;
		int value = (data[offset - 2] & 0xff) << 8 | data[offset - 1] & 0xff;
		if (value > 32767) {
			value -= 65536;
		}
		return value;
	}

	/** One byte for 0..127, else two bytes holding value + 32768 (0..32767). */
	int readSmart() {
		int peek = data[offset] & 0xff;
		if (peek < 128) {
			return readUnsignedByte();
		}
		return readUnsignedShort() - 32768;
	}

	/** Latin-1 bytes up to a 0 byte, which is consumed. */
	String readString() {
		int start = offset;
		while (data[offset++] != 0) {
			/* scan to the terminator */
		}
		int length = offset - start - 1;
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char) (data[start + index] & 0xff);
		}
		return new String(chars);
	}

	int readUnsignedByte() {
		return data[offset++] & 0xff;
	}

	int readUnsignedShort() {
		offset += 2;
		return (data[offset - 2] & 0xff) << 8 | data[offset - 1] & 0xff;
	}

	int readUnsignedSmart() {
		throw new UnsupportedOperationException("unwritten: Packet.readUnsignedSmart");
	}

	/** An unsigned 3-byte value (a medium). */
	int readUnsignedTriByte() {
		offset += 3;
		return (data[offset - 3] & 0xff) << 16 | (data[offset - 2] & 0xff) << 8 | data[offset - 1] & 0xff;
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

	/** The low 40 bits of value, high byte first. */
	void write5BytesInteger(long value) {
		data[offset++] = (byte) (int) (value >> 32);
		data[offset++] = (byte) (int) (value >> 24);
		data[offset++] = (byte) (int) (value >> 16);
		data[offset++] = (byte) (int) (value >> 8);
		data[offset++] = (byte) (int) value;
	}

	void writeByte(int value) {
		data[offset++] = (byte) value;
	}

	void writeByte128(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeByte128");
	}

	void writeByteC(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeByteC");
	}

	/** Copies length bytes of source, from sourceOffset, into this buffer. */
	void writeBytes(byte[] source, int sourceOffset, int length) {
		System.arraycopy(source, sourceOffset, data, offset, length);
		offset += length;
	}

	void writeChunkLength(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeChunkLength");
	}

	void writeFlagByte(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeFlagByte");
	}

	void writeInt(int value) {
		data[offset++] = (byte) (value >> 24);
		data[offset++] = (byte) (value >> 16);
		data[offset++] = (byte) (value >> 8);
		data[offset++] = (byte) value;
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

	/** The low 24 bits of value, high byte first. */
	void writeMedium(int value) {
		data[offset++] = (byte) (value >> 16);
		data[offset++] = (byte) (value >> 8);
		data[offset++] = (byte) value;
	}

	void writeShort(int value) {
		data[offset++] = (byte) (value >> 8);
		data[offset++] = (byte) value;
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

	/** The text as Latin-1 bytes (other characters become '?'), then a 0 byte. */
	void writeString(String text) {
		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);
			data[offset++] = (byte) (character > 0 && character < 256 ? character : '?');
		}
		data[offset++] = 0;
	}

	void writeVarLength(int p0) {
		throw new UnsupportedOperationException("unwritten: Packet.writeVarLength");
	}
}
