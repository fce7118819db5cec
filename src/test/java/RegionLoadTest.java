import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;


import org.junit.jupiter.api.Test;

/**
 * The stand-in's map square through the client's own region load: REBUILD_NORMAL's payload
 * decoded by GameMap, the region built by GameMap.loadRegions from the archives.
 */
class RegionLoadTest {

	@Test
	void theStandInMapSquareLoadsWithItsHeightsFloorsAndLocs() {
		StandInArchives.openForTheMapSquare();
		StandInArchives.decodeTheRebuild();
		// Decoding leaves the client in state 17 until the regions are loaded; loading brings it
		// to 0.
		assertEquals(17, GameClient.state);
		StandInArchives.loadTheRegions();
		GameMap map = GameClient.gameMap;
		assertEquals(0, GameClient.state);

		// The scene starts 6 chunks before the centre chunk: tile 3184 on both axes, so the map
		// square's tile 0 is scene tile 16.
		int base = 16;
		GameRegion region = map.getScene();
		AbstractLandscape_Java floor = (AbstractLandscape_Java) region.floors[0];
		// The map square is flat here: height 0.
		assertEquals(0, floor.getHeightFixed(base + 10, base + 10));
		int grass = tileColour(floor, base + 10, base + 10);
		int patch = tileColour(floor, base + StandInMap.PATCH_MIN, base + StandInMap.PATCH_MAX);
		// A tile far from the patch has the grass colour.
		assertEquals(grass, tileColour(floor, base + 50, base + 3));
		// With its corners swapped, the patch still covers the tile.
		assertEquals(patch, tileColour(floor, base + StandInMap.PATCH_MAX, base + StandInMap.PATCH_MIN));
		assertNotEquals(grass, patch);
		assertNotNull(region.getBoundary2At(0, base + 28, base + 36, 0));
		assertNotNull(region.getAnimableListAt(0, base + 36, base + 28, (short) 0));
		assertNotNull(region.getFloorDecorationAt(0, base + 28, base + 28, 0));
		// A tile with no loc gives null, so the non-null lookups above are not a given.
		assertNull(region.getAnimableListAt(0, base + 30, base + 30, (short) 0));
	}

	/** A floor tile's first corner colour, from whichever storage the floor built it in. */
	static int tileColour(AbstractLandscape_Java floor, int x, int y) {
		// The floor builds its tiles in one storage or the other; this reads whichever is there.
		if (floor.gouraudTiles != null) {
			return floor.gouraudTiles[x][y].colorA;
		}
		return floor.mapTiles[x][y].corner0Color;
	}
}
