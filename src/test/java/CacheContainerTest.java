/*
 * Builds a bzip2 container by hand and checks that ResourceLoader.decompress restores the plain
 * bytes, then checks ActionType.computeWhirlpool against fixed digests for an empty input and for
 * a slice of a larger array.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The cache's bzip2 containers and the Whirlpool digests an index may check its groups with. */
class CacheContainerTest {

	/**
	 * Reads two hex digits per byte, so an odd trailing digit is dropped by the integer division;
	 * pairs above 7f wrap to negative bytes through the cast.
	 */
	static byte[] hex(String text) {
		byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	/**
	 * The & 0xff keeps a negative byte such as -1 from sign-extending, so it prints as ff.
	 */
	static String hexOf(byte[] bytes) {
		StringBuilder text = new StringBuilder();
		for (byte value : bytes) {
			text.append(String.format("%02x", value & 0xff));
		}
		return text.toString();
	}

	@Test
	void aBzip2ContainerIsUnpackedThroughResourceLoader() {
		// "BZh9" left out: the stream starts at the block header.
		byte[] stream = hex("314159265359ded0856d000003d100010040003244a00021b44010c0895ca0e15a3c5a723c5dc914e142437b4215b4");
		byte[] plain = "aaaaaaaaaabbbbbbbbbbhello hello hello".getBytes(StandardCharsets.US_ASCII);
		// The 9 extra bytes are the header: one type byte plus two 4-byte ints, the packed length
		// and then the unpacked length, before the packed data.
		Packet container = new Packet(9 + stream.length);
		container.writeByte(1);
		container.writeInt(stream.length);
		container.writeInt(plain.length);
		container.writeBytes(stream, 0, stream.length);
		assertArrayEquals(plain, ResourceLoader.decompress(container.data, (byte) 0));
	}

	@Test
	void whirlpoolDigestsMatchTheAlgorithmsTestVectors() {
		assertEquals("19fa61d75522a4669b44e39c1d2e1726c530232130d407f89afee0964997f7a73e83be698b288febcf88e3e03c4f0757ea8964e59b63d93708b138cc42a66eb3",
				hexOf(ActionType.computeWhirlpool(new byte[0], 0, 0)));
		byte[] data = "xabcx".getBytes(StandardCharsets.US_ASCII);
		// Offset 1 and length 3 digest only the middle abc, so the x on each side must not reach
		// the digest.
		assertEquals("4e2448a4c6f486bb16b6562c73b4020bf3043e3a731bce721ae1b303d97e6d4c7181eebdb6c57e277d0e34957114cbd6c797fc9d95d8b582d225292076d4eef5",
				hexOf(ActionType.computeWhirlpool(data, 1, 3)));
	}
}
