import static org.junit.jupiter.api.Assertions.assertArrayEquals;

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
		cipher.generateResults((byte) 0);

		int[] expected = { 0xf650e4c8, 0xe448e96d, 0x98db2fb4, 0xf5fad54f, 0x433f1afb, 0xedec154a, 0xd8370487, 0x46ca4f9a };
		assertArrayEquals(expected, Arrays.copyOf(cipher.getResults, 8));
	}
}
