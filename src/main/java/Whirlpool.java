public class Whirlpool {
	/** The camera's z (world units, 512 a tile); ChainList.count is its x, CameraFocus.cameraY its height. */
	static int cameraZ;

	public Whirlpool() {
	}

	/** The rounds of the block cipher. */
	static final int ROUNDS = 10;
	/** C[t][x]: the S-box value of x times the circulant row (1, 1, 4, 1, 8, 5, 2, 9), turned right by t bytes. */
	static final long[][] C = new long[8][256];
	/** The round constants: row 0 of round r holds S-box values 8(r-1) to 8(r-1)+7. */
	static final long[] RC = new long[ROUNDS + 1];

	static {
		// The S-box is built from the 4-bit tables e, its inverse and r. The high nibble goes
		// through e, the low through the inverse, and r mixes them.
		int[] e = {0x1, 0xb, 0x9, 0xc, 0xd, 0x6, 0xf, 0x3, 0xe, 0x8, 0x7, 0x4, 0xa, 0x2, 0x5, 0x0};
		int[] r = {0x7, 0xc, 0xb, 0xd, 0xe, 0x4, 0x9, 0xf, 0x6, 0x3, 0x8, 0xa, 0x2, 0x5, 0x1, 0x0};
		int[] eInverse = new int[16];
		for (int i = 0; i < 16; i++) {
			// e is a permutation of 0..15, so every slot of eInverse gets filled.
			eInverse[e[i]] = i;
		}
		int[] sBox = new int[256];
		for (int x = 0; x < 256; x++) {
			int high = e[x >> 4];
			int low = eInverse[x & 0xf];
			int mix = r[high ^ low];
			sBox[x] = e[high ^ mix] << 4 | eInverse[low ^ mix];
		}
		int[] row = {1, 1, 4, 1, 8, 5, 2, 9};
		for (int x = 0; x < 256; x++) {
			long value = 0L;
			for (int column = 0; column < 8; column++) {
				value = value << 8 | multiply(sBox[x], row[column]);
			}
			for (int t = 0; t < 8; t++) {
				// Rotating the row by t bytes gives column t's table, so each round word is eight
				// lookups XORed.
				C[t][x] = value >>> (8 * t) | value << (64 - 8 * t);
			}
		}
		for (int round = 1; round <= ROUNDS; round++) {
			long constant = 0L;
			for (int column = 0; column < 8; column++) {
				// Across all rounds this reads sBox indices up to 8 * ROUNDS - 1 = 79.
				constant = constant << 8 | sBox[8 * (round - 1) + column];
			}
			RC[round] = constant;
		}
	}

	/** a times b in GF(2^8) reduced by x^8 + x^4 + x^3 + x^2 + 1. */
	static int multiply(int a, int b) {
		int product = 0;
		while (b != 0) {
			if ((b & 1) != 0) {
				product ^= a;
			}
			a <<= 1;
			// Reducing by 0x11d after each shift keeps a within 8 bits.
			if ((a & 0x100) != 0) {
				a ^= 0x11d;
			}
			b >>= 1;
		}
		return product;
	}

	/**
	 * The 64-byte Whirlpool digest of length bytes of data from offset: the bytes, a 1 bit, zeros
	 * up to 32 bytes short of a 64-byte block, then the length in bits in 32 bytes.
	 */
	static byte[] digest(byte[] data, int offset, int length) {
		// 33 is the 0x80 byte plus 32 length bytes. Length 31 pads to 64; length 32 pads to 128.
		int padded = (length + 33 + 63) / 64 * 64;
		byte[] message = new byte[padded];
		System.arraycopy(data, offset, message, 0, length);
		message[length] = (byte) 0x80;
		long bits = (long) length * 8L;
		// Only the low 8 of the 32 length bytes are written; the rest stay zero, which is enough
		// for any int length.
		for (int i = 0; i < 8; i++) {
			message[padded - 1 - i] = (byte) (bits >>> (8 * i));
		}
		long[] hash = new long[8];
		long[] block = new long[8];
		long[] key = new long[8];
		long[] state = new long[8];
		long[] next = new long[8];
		for (int start = 0; start < padded; start += 64) {
			for (int i = 0; i < 8; i++) {
				long value = 0L;
				for (int j = 0; j < 8; j++) {
					value = value << 8 | message[start + 8 * i + j] & 0xff;
				}
				block[i] = value;
				// The chaining value is the cipher key for this block, and the state starts as
				// block XOR key.
				key[i] = hash[i];
				state[i] = value ^ hash[i];
			}
			for (int round = 1; round <= ROUNDS; round++) {
				for (int i = 0; i < 8; i++) {
					long value = 0L;
					for (int t = 0; t < 8; t++) {
						// (i - t) & 7 wraps the word index, so byte t of word i - t feeds column
						// t.
						value ^= C[t][(int) (key[(i - t) & 7] >>> (56 - 8 * t)) & 0xff];
					}
					next[i] = value;
				}
				System.arraycopy(next, 0, key, 0, 8);
				// The round constant enters only the key schedule.
				key[0] ^= RC[round];
				for (int i = 0; i < 8; i++) {
					long value = key[i];
					for (int t = 0; t < 8; t++) {
						value ^= C[t][(int) (state[(i - t) & 7] >>> (56 - 8 * t)) & 0xff];
					}
					next[i] = value;
				}
				System.arraycopy(next, 0, state, 0, 8);
			}
			for (int i = 0; i < 8; i++) {
				// Feed-forward: the new hash is the old hash XOR the cipher output XOR the block.
				hash[i] ^= state[i] ^ block[i];
			}
		}
		byte[] digest = new byte[64];
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 8; j++) {
				// Each word is written big-endian, most significant byte first.
				digest[8 * i + j] = (byte) (hash[i] >>> (56 - 8 * j));
			}
		}
		return digest;
	}
}
