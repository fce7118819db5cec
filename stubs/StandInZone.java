// Stand-in for the game's map effect configs, which aren't here: a looping spot animation for the
// map effects (MAP_ANIM, MAP_PROJANIM, PROJECTILE_SPAWN) to show and a loc type that animates, for
// the loc animations and customisations (LOC_ANIM, LOC_CUSTOMISE) to change, in the formats
// SpotType.decode and LocType.decode read. StandInCache adds them beside the actors' spot animation
// and the map square's loc types.

import java.util.Arrays;

/**
 * Spot animation 1 (config archive, SPOTTYPE group, file 1): the stand-in's box (StandInModels)
 * turning on the actors' spin sequence (StandInActors.SPIN) over and over, so that it stays where
 * it is put until it is taken away. Loc type 3 (LOCTYPE group, file 3): a post, the box with its
 * sides facing x painted blue, playing the actors' standing sequence (one still frame), so that the
 * map decoder makes it a loc that animates.
 */
public class StandInZone {
	static final int BEACON = 1, POST = 3;
	/** The post's sides facing x (HSL), recoloured from the box's brown. */
	static final int BLUE_HSL = 43 << 10 | 5 << 7 | 50;

	/** Adds the spot type and the loc type to the groups StandInActors and StandInLocs put in the cache. */
	static void putGroups(StandInCache cache) {
		add(cache, Js5ConfigGroup.SPOTTYPE.groupId, BEACON, beacon());
		add(cache, Js5ConfigGroup.LOCTYPE.groupId, POST, post());
	}

	static void add(StandInCache cache, int group, int file, byte[] data) {
		StandInCache.Group entry = cache.archives.get(StandInCache.CONFIG).get(group);
		entry.files = Arrays.copyOf(entry.files, Math.max(entry.files.length, file + 1));
		entry.files[file] = data;
	}

	/** SpotType's opcodes: 1 model, 2 sequence, 3 looping, 0 end. */
	static byte[] beacon() {
		Packet spot = new Packet(8);
		spot.writeByte(1);
		spot.writeShort(StandInModels.BOX);
		spot.writeByte(2);
		spot.writeShort(StandInActors.SPIN);
		spot.writeByte(3);
		spot.writeByte(0);
		return Arrays.copyOf(spot.data, spot.offset);
	}

	/** LocType's opcodes: 1 the box as scenery (shape 10), 2 name, 9 one recolour, 11 one animation, 0 end. */
	static byte[] post() {
		Packet type = new Packet(32);
		StandInLocs.models(type, BoundaryConfig.GROUND_DECOR.id);
		type.writeByte(2);
		type.writeString("Post");
		type.writeByte(9);
		type.writeByte(1);
		type.writeShort(StandInModels.X_SIDE_HSL);
		type.writeShort(BLUE_HSL);
		type.writeByte(11);
		type.writeByte(1);
		type.writeShort(StandInActors.STAND);
		type.writeByte(0);
		return Arrays.copyOf(type.data, type.offset);
	}
}
