/*
 * Each test gives a Packet known bytes and checks each read in turn, so a read that takes a byte
 * too many or too few shifts every later value.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;

/**
 * Packet's big-endian values, smarts and 0-terminated strings read back as written, and its CRC-32
 * table matches java.util.zip.CRC32.
 */
class PacketTest {

	@Test
	void valuesReadBackAsWritten() {
		Packet out = new Packet(64);
		out.writeByte(200);
		out.writeShort(-2);
		out.writeMedium(0x123456);
		out.writeInt(0x89abcdef);
		// The 5-byte value 0xff00000007 is read back as its top byte 0xff, then the 32-bit 7.
		out.write5BytesInteger(0xff00000007L);
		out.writeString("login");
		out.writeBytes(new byte[] { 9, 8, 7 }, 1, 2);

		Packet in = new Packet(out.data);
		assertEquals(200, in.readUnsignedByte());
		assertEquals(-2, in.readShort());
		assertEquals(0x123456, in.readUnsignedTriByte());
		assertEquals(0x89abcdef, in.readInt());
		assertEquals(0xff, in.readUnsignedByte());
		assertEquals(7, in.readInt());
		assertEquals("login", in.readString());
		assertEquals(8, in.readByte());
		assertEquals(7, in.readByte());
		assertEquals(out.offset, in.offset);
	}

	@Test
	void smartsAndLongs() {
		// A smart under 0x80 is one byte (5); 0x80 0x05 is two, 0x8005 less 0x8000 = 5.
		// readBigSmart reads two bytes when the first is under 0x80 (0x0005 = 5, 0x7fff as -1),
		// else four with the top bit cleared (0x80000100 gives 0x100).
		Packet in = new Packet(new byte[] { 5, (byte) 0x80, 0x05, 0x00, 0x05, 0x7f, (byte) 0xff, (byte) 0x80, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 2 });
		assertEquals(5, in.readSmart());
		assertEquals(5, in.readSmart());
		assertEquals(5, in.readBigSmart());
		assertEquals(-1, in.readBigSmart());
		assertEquals(0x100, in.readBigSmart());
		assertEquals(0x100000002L, in.readLong());
	}

	@Test
	void crc32TableMatchesTheJdk() {
		byte[] bytes = "update server".getBytes();
		CRC32 reference = new CRC32();
		reference.update(bytes);
		// The client's own CRC-32 over the table (TextureBindingSub3.computeCrc32).
		assertEquals((int) reference.getValue(), GzipDecompressor.checksum(bytes, bytes.length));
	}
}
