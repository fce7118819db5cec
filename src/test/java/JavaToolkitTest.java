import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

/**
 * The Java software renderer: clipped and blended fills, and a decoded sprite drawn at its offset
 * inside its frame box.
 */
class JavaToolkitTest {

	@Test
	void fillsAreClippedAndBlended() {
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 8, 8);
		toolkit.B(0, 0, 8, 8, 0x000000, 0);
		toolkit.o(2, 2, 4, 4);
		toolkit.B(0, 0, 8, 8, 0xffffff, 0);
		toolkit.L();
		toolkit.fillRectangle(4, 4, 1, 1, 0x80ff0000);
		assertEquals(0xffffff, toolkit.pixels[2 * 8 + 2]);
		assertEquals(0x000000, toolkit.pixels[4 * 8 + 2]);
		// Red at alpha 0x80 blended onto black gives 0x800000.
		assertEquals(0x800000, toolkit.pixels[4 * 8 + 4]);
	}

	@Test
	void spriteIsDrawnAtItsOffset() {
		// One 1x1 frame at (1, 1) in a 3x3 box, palette index 1 = 0x00ff00.
		byte[] file = { 0, 1, 0, 3, 0, 3, 1, 0, (byte) 0xff, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1 };
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 4, 4);
		SpriteToolkit sprite = toolkit.createSpriteToolkit(SpriteDecoder.decodeSprites(file)[0], true);
		// The frame is drawn at (1, 0) with its (1, 1) offset, so the pixel lands at (2, 1), index
		// 1 * 4 + 2.
		sprite.draw(1, 0);
		assertEquals(0x00ff00, toolkit.pixels[1 * 4 + 2]);
		// The buffer stays 0 outside the frame.
		assertEquals(0, toolkit.pixels[0]);
	}
}
