import jaclib.memory.Stream;

/**
 * A Packet that writes 32-bit floats as their raw IEEE 754 bits in either byte order, advancing
 * offset by 4 for each value.
 */
public class FloatBuf extends Packet {

	void writeFloatLittleEndian(float value) {
		int bits = Stream.floatToRawIntBits(value);
		// The lowest byte comes first; for example, 1.0f (bits 0x3F800000) is written as 00 00 80
		// 3F.
		this.data[++this.offset - 1] = (byte) bits;
		this.data[++this.offset - 1] = (byte) (bits >> 8);
		this.data[++this.offset - 1] = (byte) (bits >> 16);
		this.data[++this.offset - 1] = (byte) (bits >> 24);
	}

	FloatBuf(int size) {
		super(size);
	}

	void writeFloatBigEndian(float value) {
		int bits = Stream.floatToRawIntBits(value);
		// The highest byte comes first, so 1.0f is written as 3F 80 00 00.
		this.data[++this.offset - 1] = (byte) (bits >> 24);
		this.data[++this.offset - 1] = (byte) (bits >> 16);
		this.data[++this.offset - 1] = (byte) (bits >> 8);
		this.data[++this.offset - 1] = (byte) bits;
	}

}
