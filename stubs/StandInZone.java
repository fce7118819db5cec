// Stand-in for the game's map effect configs, which aren't here: a looping spot animation for the
// map effects (MAP_ANIM, MAP_PROJANIM, PROJECTILE_SPAWN) to show, in the format SpotType.decode
// reads. StandInCache adds it beside the actors' spot animation.

import java.util.Arrays;

/**
 * Spot animation 1 (config archive, SPOTTYPE group, file 1): the stand-in's box (StandInModels)
 * turning on the actors' spin sequence (StandInActors.SPIN) over and over, so that it stays where
 * it is put until it is taken away.
 */
public class StandInZone {
	static final int BEACON = 1;

	/** Adds the spot type to the SPOTTYPE group StandInActors put in the cache. */
	static void putGroups(StandInCache cache) {
		StandInCache.Group spots = cache.archives.get(StandInCache.CONFIG).get(Js5ConfigGroup.SPOTTYPE.groupId);
		spots.files = Arrays.copyOf(spots.files, BEACON + 1);
		spots.files[BEACON] = beacon();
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
}
