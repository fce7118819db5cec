// Stand-in for the game's world data, which isn't here: one map square (region 50, 50) for the
// stand-in cache, encoded in the formats the client's own decoders read (MapDecoder.decode_tile,
// SceneMapDecoder.decodeSceneData and decode_locations_client, FluType and FloType), and the
// region rebuild the stand-in server sends after a login to place the player in it.

/**
 * The map square: flat ground of one underlay with a square patch of one overlay, and three locs
 * (StandInLocs: a wall, a scenery object and a floor decoration). Its floor types are put in the
 * config archive.
 */
public class StandInMap {
	/** The maps archive (ClientUtils2.mapsJs5). */
	static final int MAPS = 5;
	/** The map square's region coordinates: tiles 3200..3263 on both axes. */
	static final int REGION_X = 50, REGION_Y = 50;
	/** The chunk the rebuild centres the scene on (the square's middle). */
	static final int CENTRE_CHUNK_X = REGION_X * 8 + 4, CENTRE_CHUNK_Y = REGION_Y * 8 + 4;
	/** Where the player stands: the square's middle tile, level 0. */
	static final int PLAYER_X = REGION_X * 64 + 32, PLAYER_Y = REGION_Y * 64 + 32;
	/** The overlay patch: tiles 24..31 of the square on both axes. */
	static final int PATCH_MIN = 24, PATCH_MAX = 31;
	/**
	 * The game's top-level interface: a container with the scene in it and, over the scene, a container
	 * (component 2) for the interfaces opened in it and the minimap (component 3), in the interfaces
	 * archive.
	 */
	static final int GAME_INTERFACE = 548;
	/** The minimap (component 3, Component.imageSpecialType): a square at the scene's top right. */
	static final int MINIMAP_X = 605, MINIMAP_Y = 8, MINIMAP_SIZE = 152;
	/** Floor type colours (RGB): the underlay (grass) and the overlay (a path). */
	static final int UNDERLAY_RGB = 0x3c8c32, OVERLAY_RGB = 0x9c8050;

	static void putMap(StandInCache cache) {
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.FLUTYPE.groupId, null, StandInCache.GZIP, floorType(UNDERLAY_RGB));
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.FLOTYPE.groupId, null, StandInCache.GZIP, floorType(OVERLAY_RGB));
		byte[][] files = new byte[RegionFileType.LOCATIONS.id + 1][];
		files[RegionFileType.MAP.id] = terrain();
		files[RegionFileType.LOCATIONS.id] = locations();
		cache.putGroup(MAPS, REGION_X | REGION_Y << 7, null, StandInCache.GZIP, files);
		int container = GAME_INTERFACE << 16;
		cache.putGroup(StandInCache.INTERFACES, GAME_INTERFACE, null, StandInCache.GZIP,
			StandInCache.component(0, 0, 0, 765, 503, -1, 0, false, "", -1, -1),
			StandInCache.component(0, 0, 0, 765, 503, container, 0, false, "", -1, -1, Component.sceneSpecialType),
			StandInCache.component(0, 0, 0, 765, 503, container, 0, false, "", -1, -1),
			StandInCache.component(0, MINIMAP_X, MINIMAP_Y, MINIMAP_SIZE, MINIMAP_SIZE, container, 0, false, "", -1, -1, Component.imageSpecialType));
	}

	/** IF_OPEN of the game interface as the top-level interface: [u16 id][u8 type 0][4 x i32 key 0]. */
	static byte[] openGameInterface() {
		Packet open = new Packet(19);
		open.writeShort(GAME_INTERFACE);
		open.writeByte(0);
		open.offset += 16;
		return open.data;
	}

	/** A floor type (FluType and FloType read the same opcode): [1][u24 RGB colour][0 end]. */
	static byte[] floorType(int rgb) {
		Packet type = new Packet(5);
		type.writeByte(1);
		type.writeMedium(rgb);
		type.writeByte(0);
		return type.data;
	}

	/**
	 * Four levels of 64 x 64 tiles, each [u8 flags] then its fields in flag order: 1 = [u8 shape <<
	 * 2 | rotation][smart overlay id + 1], 4 = [smart underlay id + 1], 8 = [u8 height / 32]; then
	 * the 8 bytes of the scene data header and no scene data. Level 0 is flat ground (height 0) of
	 * underlay 0 with the overlay patch; the levels above hold nothing.
	 */
	static byte[] terrain() {
		Packet map = new Packet(64 * 64 * 8 + 4 * 64 * 64 + 8);
		for (int level = 0; level < 4; level++) {
			for (int x = 0; x < 64; x++) {
				for (int y = 0; y < 64; y++) {
					if (level > 0) {
						map.writeByte(0);
					} else if (x >= PATCH_MIN && x <= PATCH_MAX && y >= PATCH_MIN && y <= PATCH_MAX) {
						map.writeByte(1 | 4 | 8);
						map.writeByte(0);
						map.writeSize(1, 0);
						map.writeSize(1, 0);
						map.writeByte(0);
					} else {
						map.writeByte(4 | 8);
						map.writeSize(1, 0);
						map.writeByte(0);
					}
				}
			}
		}
		map.offset += 8;
		return java.util.Arrays.copyOf(map.data, map.offset);
	}

	/**
	 * The locs by id, each [smart id delta] then its positions [smart position delta + 1][u8 shape
	 * << 2 | rotation], 0 ending the positions and a 0 id delta the file; a position is level << 12 |
	 * x << 6 | y. Loc 0, a wall, stands on the west edge of tile (28, 36); loc 1, a scenery object,
	 * on (36, 28); loc 2, a floor decoration, on (28, 28) in the patch.
	 */
	static byte[] locations() {
		int[][] locs = {
			{ 0, 28, 36, BoundaryConfig.BOUNDARY.id },
			{ 1, 36, 28, BoundaryConfig.GROUND_DECOR.id },
			{ 2, 28, 28, BoundaryConfig.FLOOR.id },
		};
		Packet file = new Packet(64);
		int lastId = -1;
		for (int[] loc : locs) {
			file.writeSize(loc[0] - lastId, 0);
			lastId = loc[0];
			file.writeSize((loc[1] << 6 | loc[2]) + 1, 0);
			file.writeByte(loc[3] << 2);
			file.writeSize(0, 0);
		}
		file.writeSize(0, 0);
		return java.util.Arrays.copyOf(file.data, file.offset);
	}

	/**
	 * REBUILD_NORMAL as GameMap.decodeClientRegion reads it: [u16 centre chunk x][u16 centre chunk
	 * y][u8 scene size (ClientMode id)][u8 1 to rebuild even when the centre is the same].
	 */
	static byte[] rebuild() {
		Packet rebuild = new Packet(6);
		rebuild.writeShort(CENTRE_CHUNK_X);
		rebuild.writeShort(CENTRE_CHUNK_Y);
		rebuild.writeByte(ClientMode.defaultMode.id);
		rebuild.writeByte(1);
		return rebuild.data;
	}
}
