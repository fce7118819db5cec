import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

/**
 * The shapes the toolkit base makes from its primitives (the framed box's outline, spans, circles,
 * thick lines) on the Java renderer, and a loc's ambient sound taken away with its loc.
 */
class ToolkitShapesTest {

	/** A black Java renderer of size x size; the tests read its pixels' colour bytes. */
	static JavaToolkit toolkit(int size) {
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, size, size);
		// The black fill means any colour byte read later was drawn by the shape.
		toolkit.B(0, 0, size, size, 0x000000, 0);
		return toolkit;
	}

	@Test
	void framedBoxIsOutlinedBelowItsHeader() {
		JavaToolkit toolkit = toolkit(40);
		KeyedValue.drawFramedBox(toolkit, 0, 0, 30, 30, 0xff0000ff, 0xffff0000);
		// Pixels are read as y * 40 + x: the second colour shows at (1, 18) and (28, 28), the
		// first at (10, 22) and (10, 17).
		assertEquals(0xff0000, toolkit.pixels[18 * 40 + 1] & 0xffffff);
		assertEquals(0xff0000, toolkit.pixels[28 * 40 + 28] & 0xffffff);
		assertEquals(0x0000ff, toolkit.pixels[22 * 40 + 10] & 0xffffff);
		assertEquals(0x0000ff, toolkit.pixels[17 * 40 + 10] & 0xffffff);
	}

	@Test
	void spansCirclesAndThickLines() {
		JavaToolkit toolkit = toolkit(40);
		// Five pixels from x = 2 on row 1: x 2..6 are lit, x 7 is not.
		toolkit.XA(2, 1, 5, 0xffffff, 0);
		assertEquals(0xffffff, toolkit.pixels[40 + 6] & 0xffffff);
		assertEquals(0, toolkit.pixels[40 + 7] & 0xffffff);

		toolkit.fillCircle(20, 20, 5, 0xff00ff00);
		// Points exactly the radius 5 away, (25, 20) and (20, 15), are filled; (24, 24), about 5.7
		// away, is not.
		assertEquals(0x00ff00, toolkit.pixels[20 * 40 + 25] & 0xffffff);
		assertEquals(0x00ff00, toolkit.pixels[15 * 40 + 20] & 0xffffff);
		assertEquals(0, toolkit.pixels[24 * 40 + 24] & 0xffffff);

		toolkit.drawThickLine(2, 34, 30, 34, 0xffff0000, 4, 1);
		assertEquals(0xff0000, toolkit.pixels[33 * 40 + 15] & 0xffffff);
		assertEquals(0xff0000, toolkit.pixels[35 * 40 + 15] & 0xffffff);
		assertEquals(0, toolkit.pixels[37 * 40 + 15] & 0xffffff);
	}

	@Test
	void locSoundGoesWithItsTile() {
		LocType loc = new LocType();
		AmbientSound other = new AmbientSound();
		other.locType = loc;
		other.minX = 5 << 9;
		AmbientSound sound = new AmbientSound();
		sound.locType = loc;
		sound.plane = 1;
		sound.minX = 3 << 9;
		sound.minZ = 4 << 9;
		// The list is static and shared by every test, so it is cleared before and after use.
		AmbientSound.locSounds.clear();
		AmbientSound.locSounds.insertLast(other, 0);
		AmbientSound.locSounds.insertLast(sound, 0);
		// Only the sound on plane 1 at tile (3, 4) goes; with 512 units a tile, 3 << 9 = 1536 is
		// tile 3.
		JavaToolkit.clearSceneEntity(1, 3, 4, loc, (short) 0);
		assertEquals(other, AmbientSound.locSounds.first());
		assertNull(AmbientSound.locSounds.next(0));
		AmbientSound.locSounds.clear();
	}
}
