// Stand-in for the game's map data, which isn't here: the minimap's map dots (a sprite set the
// graphics defaults name) and the hint arrows' icon and minimap marker (sets found by their
// group's name), in the sprite format the client's SpriteLoader reads.

/**
 * The map dots: four 4 x 4 dots, their corners left out: 0 red (a ground item), 1 yellow (an NPC),
 * 2 white (a player), 3 green.
 */
public class StandInWorldMap {
	/** The map dots' group in the sprites archive (GraphicsDefaults.mapdots_sprite_id). */
	static final int MAPDOTS_SPRITE = 20;
	/** The hint arrows' groups (StaticMedia.HINT_HEADICONS, HINT_MAPMARKERS): one yellow arrow each. */
	static final int HINT_HEADICONS_SPRITE = 21, HINT_MAPMARKERS_SPRITE = 22;

	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.SPRITES, MAPDOTS_SPRITE, "mapdots", StandInCache.GZIP, mapDots());
		cache.putGroup(StandInCache.SPRITES, HINT_HEADICONS_SPRITE, StaticMedia.HINT_HEADICONS, StandInCache.GZIP, arrow());
		cache.putGroup(StandInCache.SPRITES, HINT_MAPMARKERS_SPRITE, StaticMedia.HINT_MAPMARKERS, StandInCache.GZIP, arrow());
	}

	static byte[] mapDots() {
		int[] palette = { 0xff0000, 0xffff00, 0xffffff, 0x00ff00 };
		int[][] bounds = new int[palette.length][];
		byte[][] rasters = new byte[palette.length][];
		for (int dot = 0; dot < palette.length; dot++) {
			bounds[dot] = new int[] { 0, 0, 4, 4 };
			rasters[dot] = new byte[16];
			for (int pixel = 0; pixel < 16; pixel++) {
				boolean corner = (pixel == 0 || pixel == 3 || pixel == 12 || pixel == 15);
				rasters[dot][pixel] = (byte) (corner ? 0 : dot + 1);
			}
		}
		return StandInCache.spriteSet(4, 4, palette, bounds, rasters);
	}

	/** A 7 x 8 yellow arrow pointing down, its tip at the bottom middle. */
	static byte[] arrow() {
		byte[] raster = new byte[7 * 8];
		for (int row = 0; row < 8; row++) {
			int half = row < 4 ? 1 : 7 - row;
			for (int column = 3 - half; column <= 3 + half; column++) {
				raster[row * 7 + column] = 1;
			}
		}
		return StandInCache.spriteSet(7, 8, new int[] { 0xffff00 }, new int[][] { { 0, 0, 7, 8 } }, new byte[][] { raster });
	}
}
