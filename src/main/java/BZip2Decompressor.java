/**
 * Decompresses the bzip2 containers of the cache (type 1): the bzip2 stream from its first block
 * header on (the 4-byte "BZh9" file header is left out of the container).
 */
public class BZip2Decompressor {
	byte[] input;
	int position;
	int bitBuffer;
	int bitCount;

	public BZip2Decompressor() {
	}

	/** Fills output (outputLength bytes) from length bytes of bzip2 blocks in input from offset. */
	static void decompress(byte[] output, int outputLength, byte[] input, int length, int offset) {
		BZip2Decompressor stream = new BZip2Decompressor();
		stream.input = input;
		stream.position = offset;
		// 900000 symbols is the largest bzip2 block (level 9, 9 x 100000).
		int[] block = new int[900000];
		int[] next = new int[900000];
		int written = 0;
		while (written < outputLength) {
			// The 48-bit marker is read as two 24-bit halves, as bits() takes at most 24.
			long magic = (long) stream.bits(24) << 24 | stream.bits(24);
			// 0x177245385090 ends the stream and 0x314159265359 opens a block; anything else
			// throws.
			if (magic == 0x177245385090L) {
				break;
			}
			if (magic != 0x314159265359L) {
				throw new RuntimeException("bzip2 block header");
			}
			// Skips the 32-bit block CRC as two 16-bit reads.
			stream.bits(16);
			stream.bits(16);
			if (stream.bits(1) != 0) {
				throw new RuntimeException("bzip2 randomised block");
			}
			// The position of the original text among the block's sorted rotations, where the
			// output begins.
			int origin = stream.bits(24);
			int size = stream.readBlock(block);
			// Inverse Burrows-Wheeler transform: next[j] is the index of the j-th symbol in sorted order.
			int[] start = new int[257];
			for (int i = 0; i < size; i++) {
				// Counted one slot up, so after the prefix sums start[s] is the first sorted
				// position of symbol s.
				start[block[i] + 1]++;
			}
			for (int symbol = 1; symbol < 257; symbol++) {
				start[symbol] += start[symbol - 1];
			}
			for (int i = 0; i < size; i++) {
				// Equal symbols keep their order in the block, which is what makes the inverse
				// transform work.
				next[start[block[i]]++] = i;
			}
			// Undoes the run-length step: four equal bytes are followed by a count of further copies.
			int index = next[origin];
			// -1 matches no byte, so the first byte always starts a run of 1.
			int last = -1;
			int run = 0;
			// Output can stop in the middle of a block once outputLength bytes are written; the
			// rest is left unread.
			for (int count = 0; count < size && written < outputLength; count++) {
				int value = block[index];
				index = next[index];
				// After four equal bytes the next value counts further copies, 0 to 255: AAAA then
				// 3 gives seven A.
				if (run == 4) {
					for (int copy = 0; copy < value && written < outputLength; copy++) {
						output[written++] = (byte) last;
					}
					run = 0;
					// Reset so that an A after the count starts a new run instead of making the
					// fifth of the old one.
					last = -1;
					continue;
				}
				run = value == last ? run + 1 : 1;
				last = value;
				output[written++] = (byte) value;
			}
		}
	}

	/**
	 * Reads one block's symbols (after its header) into block, undoing the Huffman coding, the
	 * zero runs and the move-to-front step; returns the block's length.
	 */
	int readBlock(int[] block) {
		int[] symbols = new int[256];
		int symbolCount = 0;
		int usedRanges = bits(16);
		for (int range = 0; range < 16; range++) {
			// 16 ranges of 16 byte values, first bit high: bit 15 of usedRanges covers bytes 0 to
			// 15.
			if ((usedRanges & 0x8000 >> range) != 0) {
				int used = bits(16);
				for (int bit = 0; bit < 16; bit++) {
					if ((used & 0x8000 >> bit) != 0) {
						symbols[symbolCount++] = range * 16 + bit;
					}
				}
			}
		}
		// Two more than the bytes used: RUNA and RUNB, move-to-front positions 1 to n-1, and end
		// of block.
		int alphabetSize = symbolCount + 2;
		int groupCount = bits(3);
		int selectorCount = bits(15);
		int[] groupOrder = new int[groupCount];
		for (int group = 0; group < groupCount; group++) {
			groupOrder[group] = group;
		}
		int[] selectors = new int[selectorCount];
		for (int selector = 0; selector < selectorCount; selector++) {
			int position = 0;
			// Each selector is unary coded (the count of 1 bits before a 0), then moved to the
			// front of groupOrder.
			while (bits(1) != 0) {
				position++;
			}
			int group = groupOrder[position];
			System.arraycopy(groupOrder, 0, groupOrder, 1, position);
			groupOrder[0] = group;
			selectors[selector] = group;
		}
		int[][] limits = new int[groupCount][22];
		int[][] bases = new int[groupCount][22];
		int[][] permutes = new int[groupCount][alphabetSize];
		int[] minimumLengths = new int[groupCount];
		for (int group = 0; group < groupCount; group++) {
			int[] lengths = new int[alphabetSize];
			int length = bits(5);
			int minimum = 32;
			int maximum = 0;
			for (int symbol = 0; symbol < alphabetSize; symbol++) {
				while (bits(1) != 0) {
					// A 1 bit is followed by a direction bit: 0 adds 1 to the length and 1 takes 1
					// away; a 0 bit ends the symbol's length.
					length += bits(1) == 0 ? 1 : -1;
				}
				lengths[symbol] = length;
				minimum = Math.min(minimum, length);
				maximum = Math.max(maximum, length);
			}
			// Canonical Huffman tables: a code of n bits up to limit[n] stands for permute[code - base[n]].
			int[] limit = limits[group];
			int[] base = bases[group];
			int[] permute = permutes[group];
			int index = 0;
			for (int bitLength = minimum; bitLength <= maximum; bitLength++) {
				for (int symbol = 0; symbol < alphabetSize; symbol++) {
					if (lengths[symbol] == bitLength) {
						permute[index++] = symbol;
					}
				}
			}
			for (int symbol = 0; symbol < alphabetSize; symbol++) {
				// Counted one slot up, so after the prefix sums base[n] is the number of codes
				// shorter than n bits.
				base[lengths[symbol] + 1]++;
			}
			for (int bitLength = 1; bitLength < 22; bitLength++) {
				base[bitLength] += base[bitLength - 1];
			}
			int code = 0;
			for (int bitLength = minimum; bitLength <= maximum; bitLength++) {
				code += base[bitLength + 1] - base[bitLength];
				// The largest code of bitLength bits, for instance 1 for two 1-bit codes.
				limit[bitLength] = code - 1;
				code <<= 1;
			}
			for (int bitLength = maximum + 1; bitLength < 22; bitLength++) {
				// No code is longer than maximum, so these limits always stop the decoding loop
				// below.
				limit[bitLength] = Integer.MAX_VALUE;
			}
			for (int bitLength = minimum + 1; bitLength <= maximum; bitLength++) {
				// base now turns a code of n bits into its index in permute: code - base[n].
				base[bitLength] = (limit[bitLength - 1] + 1 << 1) - base[bitLength];
			}
			minimumLengths[group] = minimum;
		}
		int[] order = new int[256];
		for (int i = 0; i < 256; i++) {
			order[i] = i;
		}
		int size = 0;
		int selector = 0;
		int left = 0;
		int group = 0;
		int runLength = 0;
		int runWeight = 1;
		while (true) {
			if (left == 0) {
				group = selectors[selector++];
				// The Huffman table changes every 50 symbols, in the order selectors lists.
				left = 50;
			}
			left--;
			int bitLength = minimumLengths[group];
			int code = bits(bitLength);
			while (code > limits[group][bitLength]) {
				bitLength++;
				code = code << 1 | bits(1);
			}
			int symbol = permutes[group][code - bases[group][bitLength]];
			if (symbol <= 1) {
				// RUNA and RUNB write the length of a run of the front symbol in bijective base 2.
				runLength += (symbol + 1) * runWeight;
				// Each further digit weighs twice the last: RUNB then RUNA gives 2 + 2 = 4 copies.
				runWeight <<= 1;
				continue;
			}
			if (runLength > 0) {
				// A run repeats the byte at the front of the move-to-front list, which does not
				// move.
				int value = symbols[order[0]];
				while (runLength-- > 0) {
					block[size++] = value;
				}
				runLength = 0;
				runWeight = 1;
			}
			if (symbol == alphabetSize - 1) {
				return size;
			}
			// Symbol s stands for list position s - 1: 2 takes the second entry and moves it to
			// the front.
			int position = symbol - 1;
			int front = order[position];
			System.arraycopy(order, 0, order, 1, position);
			order[0] = front;
			block[size++] = symbols[front];
		}
	}

	/** The next count bits (up to 24), most significant first. */
	int bits(int count) {
		while (bitCount < count) {
			// Reading past the input's end throws ArrayIndexOutOfBoundsException.
			bitBuffer = bitBuffer << 8 | input[position++] & 0xff;
			bitCount += 8;
		}
		bitCount -= count;
		// At most 31 bits are pending (fewer than 24 plus 8), so the int holds them; bits pushed
		// out at the top have already been read.
		return bitBuffer >> bitCount & (1 << count) - 1;
	}
}
