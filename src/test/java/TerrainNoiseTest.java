import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The noise the scene rests on: the height the map decoder gives a tile its map square leaves
 * without one (Alignment.computeNoiseLevel over Node_Noise.sampleNoise), and the flicker table of
 * the map's lights (FlickerLight, shape 3, over NoiseGenerator.generate).
 */
class TerrainNoiseTest {

	@Test
	void tileHeightsWithoutDataAreInRange() {
		for (int x = 3200; x < 3300; x++) {
			// Every level in one row of 100 tiles must lie in 10..60.
			int level = Alignment.computeNoiseLevel(932731 + x, 556238 + 3200);
			assertTrue(level >= 10 && level <= 60, "level " + level);
		}
		// The same tile must always give the same level.
		assertEquals(Alignment.computeNoiseLevel(932731 + 3210, 556238 + 3220), Alignment.computeNoiseLevel(932731 + 3210, 556238 + 3220));
	}

	@Test
	void noiseRules() {
		// the cell corners carry the smoothed lattice value exactly
		assertEquals(Node_Noise.smoothed(5, 7), Node_Noise.sampleNoise(5 * 4, 7 * 4, 4));
		// within a cell the value eases from corner to corner: a step of one unit moves it at most
		// a half turn of cosine's steepest slope over the cell (pi / 2 * 255 / 8 < 51)
		int previous = Node_Noise.sampleNoise(800, 96, 8);
		for (int x = 801; x < 900; x++) {
			int value = Node_Noise.sampleNoise(x, 96, 8);
			assertTrue(value >= 0 && value <= 255);
			assertTrue(Math.abs(value - previous) <= 51, previous + " -> " + value);
			previous = value;
		}
		// the light's table: 2048 values 0..4096, normalised to its whole range, wrapping smoothly
		AppletHolder.flickerTable = null;
		AnimableObject.initIntArray((byte) 0);
		int[] table = AppletHolder.flickerTable;
		assertEquals(2048, table.length);
		int low = Integer.MAX_VALUE;
		int high = Integer.MIN_VALUE;
		for (int value : table) {
			low = Math.min(low, value);
			high = Math.max(high, value);
		}
		assertEquals(0, low);
		// The top value may land on 4095 or 4096 after normalising.
		assertTrue(high >= 4095 && high <= 4096);
		// The last and first values stay close, so the table wraps without a jump.
		assertTrue(Math.abs(table[2047] - table[0]) < 200);
	}
}
