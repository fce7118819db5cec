/*
 * Tests the world map against an in-memory cache. The first test packs one map square, two static
 * elements and underlay, overlay and map element configs into a StandInCache. It wires the
 * client's static type lists and a Java toolkit to that cache, calls the loader until it reports
 * 100, then checks drawn pixels and the element's label box. The other two tests decode a map
 * element type straight from a Packet, and check how an area bounds tiles and how LookupTable
 * finds areas. The last test puts LookupTable.areas back to an empty array after using it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

/**
 * The world map: an area loaded through its stages (NameIdPair.updateWorldmapLoading) from its
 * square and static elements files, then drawn (MaterialRenderer.drawMaterials) with an element's
 * label; the map element types' format; an area's tiles.
 */
class WorldMapTest {
	static final int WORLDMAP_DATA = 23;
	static final int LABEL_COLOUR = 0xffff00, BOX_COLOUR = 0xff0000ff;

	/** The area's one square, 3200..3263 on both axes: grass, and one tile (3230, 3231) of overlay 0. */
	static byte[] square() {
		// Two header bytes, then one byte per tile for the underlay and one per tile for the
		// overlay; 3200 >> 6 = 50 on each axis.
		Packet file = new Packet(2 + AreaDecoder.SQUARE_TILES * 2);
		file.writeByte(3200 >> 6);
		file.writeByte(3200 >> 6);
		for (int tile = 0; tile < AreaDecoder.SQUARE_TILES; tile++) {
			file.writeByte(1);
		}
		for (int tile = 0; tile < AreaDecoder.SQUARE_TILES; tile++) {
			// Tiles run x-major: offset (30, 31) from the square's corner is index 30 * 64 + 31 =
			// 1951.
			file.writeByte(tile == 30 * 64 + 31 ? 1 : 0);
		}
		return file.data;
	}

	/** Map element type 7: a label in yellow on a blue box, in the 11 point font. */
	static byte[] bankType() {
		Packet type = new Packet(64);
		type.writeByte(3);
		type.writeString("Bank");
		type.writeByte(4);
		type.writeString("Bank");
		type.writeByte(5);
		type.writeMedium(LABEL_COLOUR);
		type.writeByte(6);
		type.writeInt(BOX_COLOUR);
		type.writeByte(8);
		type.writeByte(0);
		type.writeByte(0);
		// Trimmed to offset, so the type ends at its 0 opcode without the buffer's unused tail.
		return java.util.Arrays.copyOf(type.data, type.offset);
	}

	static byte[] staticElement(int x, int y, int typeId) {
		Packet element = new Packet(7);
		// The position is packed as x << 14 | y, as area.origin is, then come the type id and a 0
		// byte, 7 bytes in all.
		element.writeInt(x << 14 | y);
		element.writeShort(typeId);
		element.writeByte(0);
		return element.data;
	}

	@Test
	void anAreaLoadsThroughItsStagesAndIsDrawnWithItsElementsLabel() {
		StandInCache cache = new StandInCache();
		cache.putGroup(WORLDMAP_DATA, 0, "area", StandInCache.STORED, square());
		cache.putGroup(WORLDMAP_DATA, 1, "area_staticelements", StandInCache.STORED, staticElement(3233, 3229, 7), staticElement(3100, 3100, 7));
		// Underlay: opcode 1 with colour 0x00c000 (green), then 0 to end; the overlay below uses
		// 0xc00000 (red), which the pixel checks compare.
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.FLUTYPE.groupId, null, StandInCache.STORED, new byte[] { 1, 0x00, (byte) 0xc0, 0x00, 0 });
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.FLOTYPE.groupId, null, StandInCache.STORED, new byte[] { 1, (byte) 0xc0, 0x00, 0x00, 0 });
		byte[][] melTypes = new byte[8][];
		// Types 0..6 hold only the end opcode.
		java.util.Arrays.fill(melTypes, new byte[] { 0 });
		melTypes[7] = bankType();
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.MELTYPE.groupId, null, StandInCache.STORED, melTypes);
		cache.build();
		Js5 configs = ServerPackets.archive(cache, StandInCache.CONFIG);
		LocalPlayerHolder.worldmapDataJs5 = ServerPackets.archive(cache, WORLDMAP_DATA);
		Static.underlayTypeList = new FluTypeList(ConfigContext.GAME, Language.ENGLISH, configs);
		Static.floTypeList = new FloTypeList(ConfigContext.GAME, Language.ENGLISH, configs);
		ActionType.varpBitTypeList = new VarpBitTypeList(ConfigContext.GAME, Language.ENGLISH, configs);
		ClientScriptOps.melTypeList = new MELTypeList(configs, configs);
		TextAlignment.defaultFont = new FontSpecification(new byte[256 * 3]);
		Js5Connection.nextAttemptTime = Long.MAX_VALUE;
		WearposDefaults.getCanvas = new Canvas();
		GameClient.gameMap = new GameMap(false);
		LocalPlayerHolder.getMyPlayer = new Player(null);
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 64, 64);

		WorldMapArea area = new WorldMapArea();
		area.fileName = "area";
		area.minX = area.minY = 3200;
		area.maxX = area.maxY = 3263;
		area.origin = 3232 << 14 | 3232;
		area.zoom = 100;
		LookupTable.mapArea = area;
		WorldMapState.focusX = WorldMapState.focusY = -1;
		WorldMapState.loadProgress = 0;
		// Each call advances the load; the cap of 20 stops the loop if progress never reaches 100,
		// and the assertion below then fails.
		for (int call = 0; call < 20 && WorldMapState.loadProgress < 100; call++) {
			NameIdPair.updateWorldmapLoading(toolkit, null, 0);
		}
		assertEquals(100, WorldMapState.loadProgress);
		// The player stands outside the area, so the view opens on the area's origin, at 8 pixels a tile.
		assertEquals(32, ProgressBarRenderer.pendingCount);
		// 32 matches 3232 - 3200, the origin's offset from the area's minimum.
		assertEquals(32, ScrollNode.nextId);
		assertEquals(8.0F, LookupTable.scale);

		MaterialRenderer.drawMaterials(toolkit, 0, 0, 0, 64, 64, 0);
		// The view shows tiles 3228..3235: tile (3230, 3231) is columns 16..23, rows 32..39.
		int overlay = toolkit.pixels[36 * 64 + 20];
		int grass = toolkit.pixels[4 * 64 + 4];
		// Only which channel is larger is checked: red for the overlay, green for grass.
		assertTrue((overlay >> 16 & 0xff) > (overlay >> 8 & 0xff), Integer.toHexString(overlay));
		assertTrue((grass >> 8 & 0xff) > (grass >> 16 & 0xff), Integer.toHexString(grass));
		// The element on tile 3233, 3229 (3100, 3100 lies outside the area) gets its label's box and text.
		assertEquals(1, LookupTable.elements.calculateSize());
		MapElementNode bank = (MapElementNode) LookupTable.elements.first();
		// (3233 - 3228) * 8 = 40.
		assertEquals(40, bank.screenX);
		assertEquals(56, bank.screenY);
		BoundsNode bounds = (BoundsNode) ActiveComponentHolder.pendingNodes.first();
		assertSame(bank, bounds.owner);
		// One pixel 4 columns left of the bounds must carry BOX_COLOUR's RGB.
		assertEquals(BOX_COLOUR & 0xffffff, toolkit.pixels[(bounds.minYB + 1) * 64 + bounds.minXB - 4] & 0xffffff);
		int lit = 0;
		// Counts label-coloured pixels inside the bounds, clipped to the 64×64 view.
		for (int row = bounds.minYB; row < bounds.maxYB && row < 64; row++) {
			for (int column = bounds.minXB; column < bounds.maxXB && column < 64; column++) {
				lit += (toolkit.pixels[row * 64 + column] & 0xffffff) == LABEL_COLOUR ? 1 : 0;
			}
		}
		assertTrue(lit > 0);
		// A point inside the bounds gives 1; (63, 1) lies outside and gives 0.
		assertEquals(1, BoundsChecker.checkBounds(bounds.minXB, bounds.minYB, true, false, 0));
		assertEquals(0, BoundsChecker.checkBounds(63, 1, true, false, 0));
	}

	@Test
	void aMapElementTypesOutlineGivesItsBoxAndAMissingTypeKeepsTheDefaults() {
		Packet data = new Packet(64);
		data.writeByte(17);
		// Opcode 17 with a count of 3, then three (x, y) points: (-2, 5), (4, -1), (0, 3).
		data.writeByte(3);
		for (int value : new int[] { -2, 5, 4, -1, 0, 3 }) {
			data.writeShort(value);
		}
		data.writeByte(12);
		data.writeString("Inspect");
		data.writeByte(0);
		// Rewound so decode starts at the first opcode.
		data.offset = 0;
		MELType type = new MELType();
		type.decode(data);
		// The box is the points' extent: x from -2 to 4, y from -1 to 5.
		assertEquals(-2, type.offsetX);
		assertEquals(4, type.maxOffsetX);
		assertEquals(-1, type.offsetY);
		assertEquals(5, type.maxOffsetY);
		assertEquals("Inspect", type.options[2]);
		assertNull(type.options[0]);

		StandInCache cache = new StandInCache();
		cache.build();
		MELTypeList list = new MELTypeList(ServerPackets.archive(cache, StandInCache.CONFIG), null);
		// The empty cache holds no type 3, so the list returns a type with its defaults.
		MELType missing = list.getMelType(3, 0);
		assertEquals(-1, missing.iconSprite);
		assertNull(missing.label);
		assertNull(missing.loadSprite(null, true, 0));
		// A second lookup returns the same object.
		assertSame(missing, list.getMelType(3, 0));
	}

	@Test
	void anAreaHoldsOnlyItsOwnTilesAndTheirLevel() {
		WorldMapArea area = new WorldMapArea();
		area.minX = 3200;
		area.maxX = 3263;
		area.minY = 3300;
		area.maxY = 3363;
		int[] coords = new int[3];
		// Bounds are inclusive: 3263 is maxX and 3300 is minY; coords gets the level, then x.
		assertTrue(area.resolveTile(1, 3263, 3300, coords));
		assertEquals(1, coords[0]);
		assertEquals(3263, coords[1]);
		// One past maxX is rejected, and so is one below minY with null coords.
		assertFalse(area.resolveTile(0, 3264, 3300, coords));
		assertFalse(area.resolveTile(0, 3200, 3299, null));
		LookupTable.areas = new WorldMapArea[] { area };
		assertSame(area, LookupTable.findArea(3210, 3310));
		// lookup takes an index into areas; 1 is past its end.
		assertSame(area, LookupTable.lookup(0));
		assertNull(LookupTable.lookup(1));
		assertNotEquals(area, LookupTable.findArea(3100, 3310));
		LookupTable.areas = new WorldMapArea[0];
	}
}
