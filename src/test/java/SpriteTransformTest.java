import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The sprite turns the message box and the minimap's border draw with (a flip for the mirrored
 * side, a quarter turn for each edge), and the x of a loc's tile in a turned chunk.
 */
class SpriteTransformTest {

	/** A 3x2 ARGB frame at (1, 0) in a 5x4 box, pixels 1..6 row by row. */
	static AwtSprite frame() {
		AwtSprite sprite = new AwtSprite();
		// Rows are [1 2 3] and [4 5 6].
		sprite.pixels = new int[] { 1, 2, 3, 4, 5, 6 };
		sprite.width = 3;
		sprite.height = 2;
		sprite.offsetX = 1;
		sprite.offsetY = 0;
		sprite.maxWidth = 5;
		sprite.maxHeight = 4;
		return sprite;
	}

	@Test
	void flipsMirrorPixelsAndPlace() {
		AwtSprite sprite = frame();
		sprite.flipHorizontal();
		assertArrayEquals(new int[] { 3, 2, 1, 6, 5, 4 }, sprite.pixels);
		// The new offsetX is maxWidth - width - offsetX = 5 - 3 - 1 = 1, the same as before.
		assertEquals(1, sprite.offsetX);
		sprite.flipVertical();
		assertArrayEquals(new int[] { 6, 5, 4, 3, 2, 1 }, sprite.pixels);
		// The new offsetY is maxHeight - height - offsetY = 4 - 2 - 0 = 2.
		assertEquals(2, sprite.offsetY);
	}

	@Test
	void quarterTurnsSwapSizesAndFourGiveTheFrameBack() {
		AwtSprite sprite = frame();
		sprite.rotateClockwise();
		// Each new row is an old column read from the bottom up: 4, 1, then 5, 2, then 6, 3.
		assertArrayEquals(new int[] { 4, 1, 5, 2, 6, 3 }, sprite.pixels);
		assertEquals(2, sprite.width);
		assertEquals(3, sprite.height);
		assertEquals(4, sprite.maxWidth);
		// offsetX becomes old maxHeight - height - offsetY = 4 - 2 - 0 = 2, and offsetY the old
		// offsetX, 1.
		assertEquals(2, sprite.offsetX);
		assertEquals(1, sprite.offsetY);
		sprite.rotateClockwise();
		sprite.rotateClockwise();
		sprite.rotateClockwise();
		AwtSprite original = frame();
		assertArrayEquals(original.pixels, sprite.pixels);
		assertEquals(original.offsetX, sprite.offsetX);
		assertEquals(original.offsetY, sprite.offsetY);
	}

	@Test
	void paletteFrameFlipsItsAlphaWithItsRaster() {
		JagexSprite sprite = new JagexSprite();
		sprite.raster = new byte[] { 1, 2 };
		sprite.alpha = new byte[] { 10, 20 };
		sprite.palette = new int[] { 0, 0xff0000, 0x00ff00 };
		sprite.width = 2;
		sprite.height = 1;
		sprite.maxWidth = 2;
		sprite.maxHeight = 1;
		sprite.flipHorizontal();
		assertArrayEquals(new byte[] { 2, 1 }, sprite.raster);
		// The alpha bytes move with the raster, so each pixel keeps its own alpha.
		assertArrayEquals(new byte[] { 20, 10 }, sprite.alpha);
	}

	@Test
	void locTileXFollowsTheChunkTurnNotTheLocTurn() {
		// A 2x1 loc at (2, 5) of its chunk, itself turned once (its size swapped to 1x2).
		for (int chunkTurn = 0; chunkTurn < 4; chunkTurn++) {
			int x = EntityMoveAction.rotateTileIndex(2, 5, chunkTurn, 2, 1, 1, (short) 0);
			int y = WidgetTemplate.rotateTileIndex(2, 5, chunkTurn, 2, 1, 1);
			// With the turned size 1x2 and an 8-tile chunk, turn 2 gives x = 7 - 2 - 0 = 5 and y =
			// 7 - 5 - 1 = 1.
			int[][] expected = { { 2, 5 }, { 5, 5 }, { 5, 1 }, { 1, 2 } };
			assertArrayEquals(expected[chunkTurn], new int[] { x, y }, "chunk turn " + chunkTurn);
		}
	}
}
