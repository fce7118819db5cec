import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Loc types read from the config archive (LocTypeList.list, LocType.decode) as the stand-in encodes
 * them; the collision their walls and footprints set (CollisionMap); the variant a varp selects
 * (LocType.getTransformed).
 */
class LocTypeTest {

	/** The stand-in cache's config archive (2) as the client reads it. */
	static Js5 configArchive(StandInCache cache) {
		cache.build();
		return ServerPackets.archive(cache, StandInCache.CONFIG);
	}

	@Test
	void theStandInLocTypesDecodeToWhatTheyWereGiven() {
		StandInCache cache = new StandInCache();
		StandInLocs.putLocTypes(cache);
		LocTypeList list = new LocTypeList(ConfigContext.GAME, null, configArchive(cache), null);

		LocType wall = list.list(StandInLocs.WALL, 0);
		assertEquals("Wall", wall.name);
		assertArrayEquals(new int[] { BoundaryConfig.BOUNDARY.id }, wall.shapes);
		assertArrayEquals(new int[] { StandInModels.BOX }, wall.models[0]);
		assertArrayEquals(new short[] { (short) StandInModels.X_SIDE_HSL, (short) StandInModels.Z_SIDE_HSL }, wall.recolorSrc);
		assertArrayEquals(new short[] { StandInLocs.WALL_HSL, StandInLocs.WALL_HSL }, wall.recolorDst);
		assertEquals(32, wall.modelSizeX);
		assertEquals(512, wall.modelSizeZ);
		assertEquals(-240, wall.modelOffsetX);
		assertEquals(2, wall.blockingType);

		LocType object = list.list(StandInLocs.OBJECT, 0);
		assertArrayEquals(new int[] { BoundaryConfig.GROUND_DECOR.id }, object.shapes);
		assertArrayEquals(new int[] { StandInModels.BOX }, object.models[0]);
		assertEquals(1, object.sizeX);
		assertEquals(1, object.sizeY);
		assertEquals(2, object.blockingType);
		assertEquals(1, object.interactionFlag);
		assertEquals("Search", object.menuOptions[0]);

		LocType mat = list.list(StandInLocs.FLOOR_DECORATION, 0);
		assertArrayEquals(new int[] { BoundaryConfig.FLOOR.id }, mat.shapes);
		assertArrayEquals(new int[] { StandInModels.BOX }, mat.models[0]);
		assertEquals(0, mat.blockingType);
		assertTrue(mat.alwaysLoad);

		// Kept by id; an id without a file still gives a (default) type.
		assertSame(wall, list.list(StandInLocs.WALL, 0));
		// Id 7 has no file in the group, yet a type still comes back, with its shapes left null.
		assertNull(list.list(7, 0).shapes);
	}

	@Test
	void aWallBlocksItsEdgeFromBothSidesAndATurnedLocIsTakenFromItsSwappedFootprint() {
		CollisionMap map = ClanChannel.createCollisionMap(104, 104);
		// Wall bits sit in the route part of the flags, shifted left by ROUTE_SHIFT.
		int route = CollisionMap.ROUTE_SHIFT;

		// A wall at rotation 1 stands on the north edge of (10, 10): the tile's north side and the
		// south side of the tile beyond it, in the route bits the path finders test.
		map.addWallBlock(10, 10, BoundaryConfig.BOUNDARY.id, 1, false, true, 0);
		assertEquals(CollisionMap.WALL_N << route, flagsAt(map, 10, 10));
		assertEquals(CollisionMap.WALL_S << route, flagsAt(map, 10, 11));
		// The tile west of the wall's tile stays clear.
		assertEquals(0, flagsAt(map, 9, 10));

		// A 2 x 1 loc turned a quarter covers 1 x 2 tiles (SceneMapDecoder.addLocation swaps the
		// sizes); taking it away with its own sizes and rotation clears exactly those.
		map.addBlockArea(20, 20, 1, 2, true, true, (byte) 0);
		// The floor block goes on a tile the loc does not cover, to show the removal leaves other
		// flags alone.
		map.addFloorBlock(21, 20);
		assertEquals(CollisionMap.LOC_PROJECTILE | CollisionMap.LOC_ROUTE, flagsAt(map, 20, 21));
		// Sizes 2 x 1 with rotation 1 swap to the same 1 x 2 the area was added with.
		map.addBlockLocation(20, 20, 2, 1, 1, true, true, (byte) 0);
		assertEquals(0, flagsAt(map, 20, 20));
		assertEquals(0, flagsAt(map, 20, 21));
		assertEquals(CollisionMap.FLOOR_DECORATION, flagsAt(map, 21, 20));

		// Outside the map the tiles are blocked.
		assertEquals(CollisionMap.BLOCKED, flagsAt(map, -1, 50));
		// Valid tiles run 0..103 in a 104 x 104 map, so -1 and 104 read as BLOCKED.
		assertEquals(CollisionMap.BLOCKED, flagsAt(map, 104, 50));
		assertEquals(0, flagsAt(map, 103, 50));
	}

	@Test
	void theVarpSelectsTheVariantAndValuesPastTheListTakeTheLast() {
		// Loc 0 turns into loc 1 for varp 5 = 0, loc 2 for 1, and none otherwise.
		Packet variants = new Packet(16);
		variants.writeByte(13);
		variants.writeShort(65535);
		variants.writeShort(5);
		variants.writeByte(3);
		variants.writeShort(1);
		variants.writeShort(2);
		variants.writeShort(65535);
		variants.writeByte(0);
		StandInCache cache = new StandInCache();
		// The file order makes loc 0 the variant list, loc 1 the wall and loc 2 the crate.
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.LOCTYPE.groupId, null, StandInCache.GZIP,
			java.util.Arrays.copyOf(variants.data, variants.offset), StandInLocs.wall(), StandInLocs.object());
		LocTypeList list = new LocTypeList(ConfigContext.GAME, null, configArchive(cache), null);
		// There are 10 varps, so varp 5 is in range.
		VarProvider vars = new VarProvider(10);
		LocType loc = list.list(0, 0);

		assertEquals("Wall", loc.getTransformed(vars, 0).name);
		vars.clientVars[5] = 1;
		assertEquals("Crate", loc.getTransformed(vars, 0).name);
		vars.clientVars[5] = 2;
		// The third entry written is 65535, which gives null.
		assertNull(loc.getTransformed(vars, 0));
		vars.clientVars[5] = 9;
		// Value 9 is past the three entries, so it takes the last one, which is also 65535.
		assertNull(loc.getTransformed(vars, 0));
	}

	static int flagsAt(CollisionMap map, int x, int y) {
		// Flags are indexed relative to the map's offset, so callers pass absolute tile
		// coordinates.
		return map.flags[x - map.offsetX][y - map.offsetY];
	}
}
