/*
 * Builds interface component records byte by byte, decodes them with Component.decode and checks
 * the fields the drawing reads and the positions and sizes a layout pass over a container and its
 * child gives them. A second test gives every glyph the same width and checks where a tagged
 * string is split into lines.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * An interface component file decodes to the fields the drawing reads, and the layout places a child in
 * its container: size mode 0 keeps the base size, position mode 0 the base position.
 */
class ComponentLayoutTest {

	/**
	 * The write order must follow what Component.decode reads. The asserts tie the colour int to
	 * getTextColor, the trailing 2 and -1 to fontId and getTextureID, and expect filled to be
	 * true.
	 */
	private static Component decode(int index, int type, int x, int y, int width, int height, int parentHash, String text) {
		Packet file = new Packet(64);
		file.writeByte(type);
		file.writeShort(x);
		file.writeShort(y);
		file.writeShort(width);
		file.writeShort(height);
		file.writeInt(parentHash);
		file.writeInt(0x404040);
		file.writeByte(1);
		file.writeByte(0);
		file.writeString(text);
		file.writeInt(2);
		file.writeInt(-1);
		Component component = new Component();
		// Interface 7 sits in the high 16 bits and the index in the low ones, so the container's
		// hash is 7 << 16 = 458752 and the text's is 458753, which the child carries as its
		// parent.
		component.ihash = 7 << 16 | index;
		// A new Packet over the written bytes is decoded, because file's own offset already sits
		// past its last write.
		component.decode(new Packet(file.data), (byte) 0);
		return component;
	}

	@Test
	void decodesAndLaysOut() {
		Component container = decode(0, 0, 0, 0, 765, 503, -1, "");
		Component text = decode(1, 4, 20, 30, 360, 20, container.ihash, "Welcome");
		assertEquals(4, text.getType);
		assertEquals(container.ihash, text.getParentID);
		assertEquals("Welcome", text.getText);
		assertEquals(2, text.fontId);
		assertEquals(-1, text.getTextureID);
		assertEquals(0x404040, text.getTextColor);
		assertTrue(text.filled);

		// A fresh node cache, so nothing another test left in it reaches this layout pass.
		GameClient.getComponentNodeCache = new HashTable(8);
		// The bounds of 800 x 600 are larger than the container, yet it keeps 765 x 503; the
		// laid-out width and height are read back from the thumb-size fields.
		ComponentUtil.clampScrollPositions(new Component[] {container, text}, -1, 800, 600, false, (byte) 0);
		assertEquals(765, container.getHorizontalScrollbarThumbSize);
		assertEquals(503, container.getVerticalScrollbarThumbSize);
		assertEquals(20, text.getX);
		assertEquals(30, text.getY);
		assertEquals(360, text.getHorizontalScrollbarThumbSize);
		assertEquals(20, text.getVerticalScrollbarThumbSize);
	}

	@Test
	void aTextWrappedAtATagMovesTheWholeTagToTheNextLine() {
		// Three bytes per character, the first of each set to 6, so every character is 6 wide.
		byte[] metrics = new byte[256 * 3];
		for (int character = 0; character < 256; character++) {
			metrics[character * 3] = 6;
		}
		String[] lines = new String[4];
		// A limit of 24 holds exactly four 6-wide characters. The tag cannot be split, so the line
		// breaks before it.
		int count = new FontSpecification(metrics).splitLines("aaaa<gt>b", new int[] {24}, lines, null);
		assertEquals(2, count);
		assertEquals("aaaa", lines[0]);
		assertEquals("<gt>b", lines[1]);
	}
}
