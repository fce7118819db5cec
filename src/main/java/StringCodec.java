/**
 * The prefix code that chat text travels in (Static.writeEncodedString, GroundLoc.readCompressedString):
 * each byte value has a bit length in the cache's table, and the values get canonical codes from
 * those lengths (shorter codes first, equal lengths in value order), written high bit first. A
 * table giving every value 8 bits codes each byte as itself.
 */
public class StringCodec {
	/** The codec the client's chat text uses, made from the cache when the downloads finish. */
	static StringCodec encoder;

	/** Per byte value its code, in the low bits; its length is in lengths. */
	int[] codes;
	byte[] lengths;
	/**
	 * The decoding tree: node 0 is the root; children[node * 2 + bit] is the next node, and a
	 * leaf holds ~value.
	 */
	int[] children;

	/** lengths: 256 bit lengths, one per byte value; 0 leaves a value without a code. */
	StringCodec(byte[] lengths) {
		this.lengths = lengths;
		codes = new int[lengths.length];
		children = new int[2];
		int nodes = 1;
		int code = 0;
		int previousLength = 0;
		// Lengths 1 to 32 fit a code in an int. A length of 0 is never matched, so that value gets
		// no code.
		for (int length = 1; length <= 32; length++) {
			for (int value = 0; value < lengths.length; value++) {
				if (lengths[value] != length) {
					continue;
				}
				if (previousLength != 0) {
					// + binds tighter than <<. With lengths 1, 2, 2 for the values a, b, c, the
					// codes are a 0, b 10 and c 11.
					code = code + 1 << length - previousLength;
				}
				previousLength = length;
				codes[value] = code;
				int node = 0;
				for (int bit = length - 1; bit >= 0; bit--) {
					// The code's bits go down the tree high bit first, the same way decode reads
					// them.
					int slot = node * 2 + (code >>> bit & 1);
					if (bit == 0) {
						// ~value is negative, even for value 0 (-1), so a leaf is told apart from
						// a node index. 0 marks an empty slot, since the root is never a child.
						children[slot] = ~value;
					} else {
						if (children[slot] == 0) {
							// The array doubles so the new node's two slots fit.
							if (nodes * 2 + 2 > children.length) {
								children = java.util.Arrays.copyOf(children, children.length * 2);
							}
							children[slot] = nodes++;
						}
						node = children[slot];
					}
				}
			}
		}
	}

	/** Reads the table from the group "huffman" of archive 10, which nothing else uses. */
	static void load(Js5 archive) {
		encoder = new StringCodec(archive.getFile(archive.getGroupId("huffman"), 0));
	}

	/**
	 * Decodes count bytes into target from targetOffset, reading the codes from source at
	 * sourceOffset, and returns the bytes of source read (the last one possibly in part).
	 */
	int decode(byte[] source, int sourceOffset, byte[] target, int targetOffset, int count, int unused) {
		if (count == 0) {
			return 0;
		}
		int bit = 0;
		int node = 0;
		int end = targetOffset + count;
		while (targetOffset < end) {
			// The bits of each source byte are read high bit first.
			int set = source[sourceOffset + (bit >> 3)] >> 7 - (bit & 7) & 1;
			bit++;
			node = children[node * 2 + set];
			if (node < 0) {
				target[targetOffset++] = (byte) ~node;
				node = 0;
			}
		}
		// The bytes touched, rounded up: 13 bits read gives 2.
		return bit + 7 >> 3;
	}

	/**
	 * Writes the codes of length bytes of source (from sourceOffset) into target at targetOffset
	 * and returns the bytes written. A byte value without a code is written as nothing.
	 */
	int encode(byte[] source, int sourceOffset, int length, byte[] target, int targetOffset, int unused) {
		int bit = 0;
		for (int index = sourceOffset; index < sourceOffset + length; index++) {
			int value = source[index] & 0xff;
			int code = codes[value];
			for (int remaining = lengths[value] - 1; remaining >= 0; remaining--) {
				int position = targetOffset + (bit >> 3);
				if ((bit & 7) == 0) {
					// Each new target byte is zeroed before bits are ORed into it, so old contents
					// do not mix in.
					target[position] = 0;
				}
				target[position] |= (byte) ((code >>> remaining & 1) << 7 - (bit & 7));
				bit++;
			}
		}
		return bit + 7 >> 3;
	}

	/** The bytes Packet.writeString writes for text: its characters and the 0 that ends it. */
	static int encodedLength(String text) {
		// One byte per character plus the ending 0: "abc" gives 4.
		return text.length() + 1;
	}
}
