/**
 * A byte buffer with a read/write position. Every multi-byte value is big-endian unless its name
 * says otherwise (LE). Strings are Latin-1 bytes ended by a 0 byte.
 */
public class Packet {
	/** Table of the reflected CRC-32 polynomial 0xEDB88320 (the one java.util.zip.CRC32 uses). */
	static int[] CRC32_TABLE = new int[256];
	/** Table of the reflected CRC-64 polynomial 0xC96C5795D7870F42 (ECMA-182). */
	static long[] CRC64_TABLE = new long[256];
	/** The XTEA key schedule constant. */
	static final int XTEA_DELTA = 0x9e3779b9;
	byte[] data;
	int offset;

	static {
		for (int index = 0; index < 256; index++) {
			int crc = index;
			for (int bit = 0; bit < 8; bit++) {
				if ((crc & 1) == 1) {
					// Each entry is the CRC of the single byte index after its eight bit steps,
					// processed low bit first.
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
		// Reads and writes go straight to the caller's array.
		data = bytes;
		offset = 0;
	}

	/**
	 * XTEA-encrypts, in place, every whole 8-byte block of data[start, end) (32 rounds, words
	 * big-endian); a partial block at the end is left as it is. The offset is not changed.
	 */
	void encrypt(int[] key, int start, int end, int dummy) {
		int savedOffset = offset;
		offset = start;
		// Integer division drops the tail: 20 bytes give 2 blocks, and the last 4 bytes stay
		// plain.
		int blockCount = (end - start) / 8;
		for (int block = 0; block < blockCount; block++) {
			int first = readInt();
			int second = readInt();
			int sum = 0;
			for (int round = 0; round < 32; round++) {
				// + binds tighter than ^, so this is ((v << 4 ^ v >>> 5) + v) ^ (sum + key). Int
				// overflow wraps mod 2^32, as the cipher needs.
				first += (second << 4 ^ second >>> 5) + second ^ sum + key[sum & 3];
				sum += XTEA_DELTA;
				second += (first << 4 ^ first >>> 5) + first ^ sum + key[sum >>> 11 & 3];
			}
			// Steps back over the 8 bytes just read, so the result overwrites them.
			offset -= 8;
			writeInt(first);
			writeInt(second);
		}
		offset = savedOffset;
	}

	/** Undoes encrypt with the same key over the same range. The offset is not changed. */
	void decrypt(int[] key, int start, int end) {
		int savedOffset = offset;
		offset = start;
		int blockCount = (end - start) / 8;
		for (int block = 0; block < blockCount; block++) {
			int first = readInt();
			int second = readInt();
			// This is the sum after 32 encrypt rounds (it wraps), so the rounds run in reverse
			// from it.
			int sum = XTEA_DELTA * 32;
			for (int round = 0; round < 32; round++) {
				second -= (first << 4 ^ first >>> 5) + first ^ sum + key[sum >>> 11 & 3];
				sum -= XTEA_DELTA;
				first -= (second << 4 ^ second >>> 5) + second ^ sum + key[sum & 3];
			}
			offset -= 8;
			writeInt(first);
			writeInt(second);
		}
		offset = savedOffset;
	}

	/** Fills the one-byte placeholder just before the last length bytes with length. */
	void endSizedBlock(int length) {
		// Only the low 8 bits are stored, so the length must be 0..255.
		data[offset - length - 1] = (byte) length;
	}

	static int handleOpcode598(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Packet.handleOpcode598");
	}

	/**
	 * A 2- or 4-byte id: when the first byte's top bit is clear, an unsigned short where 32767
	 * stands for -1 (none); when set, an int with that bit masked off.
	 */
	int readBigSmart() {
		// A negative byte means its top bit is set.
		if (data[offset] < 0) {
			// Example: the bytes 80 00 01 00 give 256.
			return readInt() & 0x7fffffff;
		}
		int value = readUnsignedShort();
		// So a 2-byte id can only be 0..32766.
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

	/** An unsigned value in the same 7-bit-group encoding as readVarLength. */
	int readEncodedValue(int dummy) {
		return readVarLength(dummy);
	}

	/** A big-endian IEEE 754 single-precision float. */
	float readFloat() {
		return Float.intBitsToFloat(readInt());
	}

	/**
	 * A sum of smarts (see readSmart): every smart of 32767 means another one follows, so values
	 * of any size fit, e.g. 40000 is 32767 then 7233.
	 */
	int readHugeSmart() {
		int total = 0;
		int part;
		// Any part below 32767 ends the value, so exactly 32767 is written as 32767 then 0.
		while ((part = readSmart()) == 32767) {
			total += 32767;
		}
		return total + part;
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
		// Both halves are masked to unsigned, or a negative low int would subtract from the high
		// part in the sum.
		long low = readInt() & 0xffffffffL;
		return (high << 32) + low;
	}

	/** A signed short. */
	int readShort() {
		offset += 2;
		int value = (data[offset - 2] & 0xff) << 8 | data[offset - 1] & 0xff;
		// Example: the bytes FF FE give 65534, which becomes -2.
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
		// Example: the bytes 80 C8 give 32968 - 32768 = 200.
		return readUnsignedShort() - 32768;
	}

	/** Latin-1 bytes up to a 0 byte, which is consumed. */
	String readString() {
		int start = offset;
		// With no 0 byte before the end of data, this throws ArrayIndexOutOfBoundsException.
		while (data[offset++] != 0) {
			/* scan to the terminator */
		}
		// The minus one leaves out the terminator.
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

	/** An unsigned 3-byte value (a medium). */
	int readUnsignedTriByte() {
		offset += 3;
		return (data[offset - 3] & 0xff) << 16 | (data[offset - 2] & 0xff) << 8 | data[offset - 1] & 0xff;
	}

	/**
	 * A MIDI-style variable-length quantity: 7-bit groups, most significant first, each byte but
	 * the last with its top bit set.
	 */
	int readVarLength(int dummy) {
		int value = 0;
		int current;
		do {
			current = readUnsignedByte();
			// Example: the bytes 81 00 give 1 << 7 | 0 = 128. Groups beyond 32 bits shift out of
			// the int.
			value = value << 7 | current & 0x7f;
		} while ((current & 0x80) != 0);
		return value;
	}

	/** A version byte, which must be 0, then a 0-terminated string (see readString). */
	String readVersionedString() {
		int version = readUnsignedByte();
		if (version != 0) {
			throw new IllegalStateException("unknown string version " + version);
		}
		return readString();
	}

	/** Drops the bytes once they have been sent; the buffer is not used afterwards. */
	void release(byte dummy) {
		data = null;
		offset = 0;
	}

	/** The low 40 bits of value, high byte first. */
	void write5BytesInteger(long value) {
		// Bits above 40 are dropped; each (byte) cast keeps only the low 8 bits of its shift.
		data[offset++] = (byte) (int) (value >> 32);
		data[offset++] = (byte) (int) (value >> 24);
		data[offset++] = (byte) (int) (value >> 16);
		data[offset++] = (byte) (int) (value >> 8);
		data[offset++] = (byte) (int) value;
	}

	void writeByte(int value) {
		data[offset++] = (byte) value;
	}

	/** The byte value + 128. */
	void writeByte128(int value) {
		data[offset++] = (byte) (value + 128);
	}

	/** The byte -value. */
	void writeByteC(int value) {
		// Example: 5 is stored as FB.
		data[offset++] = (byte) -value;
	}

	/** Copies length bytes of source, from sourceOffset, into this buffer. */
	void writeBytes(byte[] source, int sourceOffset, int length) {
		System.arraycopy(source, sourceOffset, data, offset, length);
		offset += length;
	}

	/** Fills the 4-byte placeholder just before the last length bytes with length, big-endian. */
	void writeChunkLength(int length) {
		// The 4 bytes sit before the block: with offset 20 and length 10 they go at 6..9.
		int position = offset - length - 4;
		data[position] = (byte) (length >> 24);
		data[position + 1] = (byte) (length >> 16);
		data[position + 2] = (byte) (length >> 8);
		data[position + 3] = (byte) length;
	}

	/** A flag (0 or 1) as a plain byte. */
	void writeFlagByte(int flag) {
		data[offset++] = (byte) flag;
	}

	void writeInt(int value) {
		data[offset++] = (byte) (value >> 24);
		data[offset++] = (byte) (value >> 16);
		data[offset++] = (byte) (value >> 8);
		data[offset++] = (byte) value;
	}

	/** A little-endian int. */
	void writeIntLE(int value) {
		data[offset++] = (byte) value;
		data[offset++] = (byte) (value >> 8);
		data[offset++] = (byte) (value >> 16);
		data[offset++] = (byte) (value >> 24);
	}

	/** An int in the byte order value >> 8, value, value >> 24, value >> 16. */
	void writeIntV1(int value) {
		data[offset++] = (byte) (value >> 8);
		data[offset++] = (byte) value;
		data[offset++] = (byte) (value >> 24);
		data[offset++] = (byte) (value >> 16);
	}

	/** An int in the byte order value >> 16, value >> 24, value, value >> 8. */
	void writeIntV2(int value) {
		data[offset++] = (byte) (value >> 16);
		data[offset++] = (byte) (value >> 24);
		data[offset++] = (byte) value;
		data[offset++] = (byte) (value >> 8);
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

	/** A short, high byte first, the low byte stored + 128. */
	void writeShort128(int value) {
		data[offset++] = (byte) (value >> 8);
		// Example: 0x1234 is stored as 12 B4.
		data[offset++] = (byte) (value + 128);
	}

	/** A little-endian short. */
	void writeShortLE(int value) {
		data[offset++] = (byte) value;
		data[offset++] = (byte) (value >> 8);
	}

	/** A little-endian short whose low byte is stored + 128. */
	void writeShortLE128(int value) {
		data[offset++] = (byte) (value + 128);
		data[offset++] = (byte) (value >> 8);
	}

	/**
	 * A size as a smart that readSmart reads back: one byte for 0..127, else a short holding
	 * size + 32768 (sizes up to 32767).
	 */
	void writeSize(int size, int dummy) {
		// The short holds size + 32768, so sizes of 32768 and up cannot fit.
		if (size < 0 || size >= 32768) {
			throw new IllegalArgumentException("size out of range: " + size);
		}
		// A first byte of 128 or more marks the long form, so sizes from 128 up must take two
		// bytes.
		if (size < 128) {
			writeByte(size);
		} else {
			writeShort(size + 32768);
		}
	}

	/** The text as Latin-1 bytes (other characters become '?'), then a 0 byte. */
	void writeString(String text) {
		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);
			// Character 0 also becomes '?', since a 0 byte would end the string early.
			data[offset++] = (byte) (character > 0 && character < 256 ? character : '?');
		}
		data[offset++] = 0;
	}

	/** The inverse of readVarLength, in the fewest bytes; value is taken as unsigned. */
	void writeVarLength(int value) {
		int shift = 28;
		// This finds the highest 7-bit group that is not zero. A value of 0 leaves shift at 0 and
		// writes one byte.
		while (shift > 0 && value >>> shift == 0) {
			shift -= 7;
		}
		for (; shift > 0; shift -= 7) {
			// Example: 300 is written as 82 2C.
			data[offset++] = (byte) (value >>> shift & 0x7f | 0x80);
		}
		data[offset++] = (byte) (value & 0x7f);
	}
}
