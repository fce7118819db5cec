import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The connection cipher against the published ISAAC reference vector: an all-zero seed, whose
 * second batch of results starts f650e4c8 e448e96d ...
 */
class ISAACCipherTest {

	@Test
	void zeroSeedGivesTheReferenceStream() {
		ISAACCipher cipher = new ISAACCipher(new int[0]);
		// The constructor already made the first batch, so this call makes the second, which the
		// vector lists.
		cipher.generateResults((byte) 0);

		int[] expected = { 0xf650e4c8, 0xe448e96d, 0x98db2fb4, 0xf5fad54f, 0x433f1afb, 0xedec154a, 0xd8370487, 0x46ca4f9a };
		assertArrayEquals(expected, Arrays.copyOf(cipher.getResults, 8));
	}

	/** nextInt takes each batch from its end, so the 512th word is the second batch's first. */
	@Test
	void nextIntWalksEachBatchDownwards() {
		ISAACCipher cipher = new ISAACCipher(new int[0]);
		int word = 0;
		// Batches are 256 words. Words 257 to 512 come from the second batch, last index first, so
		// the 512th is its index 0.
		for (int count = 0; count < 512; count++) {
			word = cipher.nextInt();
		}
		assertEquals(0xf650e4c8, word);
	}
}
