// Stand-in for the game's loc types, which aren't here: three loc types in the config archive of
// the stand-in cache, encoded in the format LocType.decode reads, for the locs of the stand-in's
// map square (StandInMap) to use; all three are made of the stand-in's one model (StandInModels).

/**
 * The loc types, files of the config archive's LOCTYPE group (file = loc id): 0 a wall, 1 a scenery
 * object, 2 a floor decoration, each drawn with model 0 (a box 128 wide, 256 high, 128 deep),
 * resized and moved to look like what it is.
 */
public class StandInLocs {
	static final int WALL = 0, OBJECT = 1, FLOOR_DECORATION = 2;
	/** The wall's grey (HSL), which its box's sides are recoloured to. */
	static final int WALL_HSL = 0 << 10 | 0 << 7 | 50;

	static void putLocTypes(StandInCache cache) {
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.LOCTYPE.groupId, null, StandInCache.GZIP, wall(), object(), floorDecoration());
	}

	/**
	 * A wall on the west edge of its tile (rotation 0; the loc's rotation turns it to the others),
	 * blocking: the box made 32 thick and 512 long and moved to the edge, its sides grey.
	 */
	static byte[] wall() {
		Packet type = new Packet(64);
		models(type, BoundaryConfig.BOUNDARY.id);
		type.writeByte(2);
		type.writeString("Wall");
		type.writeByte(9);
		type.writeByte(2);
		type.writeShort(StandInModels.X_SIDE_HSL);
		type.writeShort(WALL_HSL);
		type.writeShort(StandInModels.Z_SIDE_HSL);
		type.writeShort(WALL_HSL);
		type.writeByte(15);
		type.writeShort(32);
		type.writeShort(128);
		type.writeShort(512);
		type.writeByte(16);
		type.writeShort(-240);
		type.writeShort(0);
		type.writeShort(0);
		type.writeByte(0);
		return java.util.Arrays.copyOf(type.data, type.offset);
	}

	/** A scenery object of one tile, blocking it, with one option: the box as it is. */
	static byte[] object() {
		Packet type = new Packet(64);
		models(type, BoundaryConfig.GROUND_DECOR.id);
		type.writeByte(2);
		type.writeString("Crate");
		type.writeByte(3);
		type.writeByte(1);
		type.writeByte(1);
		type.writeByte(7);
		type.writeByte(1);
		type.writeByte(8);
		type.writeByte(0);
		type.writeString("Search");
		type.writeByte(0);
		return java.util.Arrays.copyOf(type.data, type.offset);
	}

	/**
	 * A floor decoration that blocks nothing and is always loaded (the scene may leave others out):
	 * the box flattened to a mat 384 wide and 8 high.
	 */
	static byte[] floorDecoration() {
		Packet type = new Packet(64);
		models(type, BoundaryConfig.FLOOR.id);
		type.writeByte(2);
		type.writeString("Mat");
		type.writeByte(4);
		type.writeByte(0);
		type.writeByte(24);
		type.writeByte(15);
		type.writeShort(384);
		type.writeShort(4);
		type.writeShort(384);
		type.writeByte(0);
		return java.util.Arrays.copyOf(type.data, type.offset);
	}

	/** Opcode 1: one shape with the one model. */
	static void models(Packet type, int shape) {
		type.writeByte(1);
		type.writeByte(1);
		type.writeByte(shape);
		type.writeByte(1);
		type.writeShort(StandInModels.BOX);
	}
}
