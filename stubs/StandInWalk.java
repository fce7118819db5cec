// Stand-in for the game's mouse defaults and the ops of its locs, which aren't here: the mouse
// bindings the mini menu takes clicks with (MouseDefaults, in the defaults archive), and the
// stand-in's wall and crate (StandInLocs) made pickable with the mouse and given an Examine op (the
// crate besides its Search). StandInCache adds them.

/**
 * The defaults archive's MOUSE group in the opcode format MouseDefaults.decodeSettings reads, and
 * the config archive's LOCTYPE group again with the wall and the crate made pickable.
 */
public class StandInWalk {
	/** The mouse buttons as the mouse record gives them (java.awt.event.MouseEvent). */
	static final int LEFT = 1, RIGHT = 3;
	/** The colour of the objects' names in the menu (0xRRGGBB). */
	static final int OBJECT_NAME_COLOUR = 0xff9040;

	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.DEFAULTS, DefaultsGroup.MOUSE.id, null, StandInCache.GZIP, mouseDefaults());
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.LOCTYPE.groupId, null, StandInCache.GZIP, pickable(StandInLocs.wall()), pickable(StandInLocs.object()), StandInLocs.floorDecoration());
	}

	/**
	 * Opcode 1: the click that chooses a row of the open menu (left); 2: the click that takes the
	 * first entry (left); 4: the click that opens the menu (right); each a binding of kind 0 (a
	 * button, the lowest y it counts from, no keys held); 12 and 13: the colour of members' and of
	 * free objects' names; 0: end.
	 */
	static byte[] mouseDefaults() {
		Packet defaults = new Packet(32);
		int[][] bindings = { { 1, LEFT }, { 2, LEFT }, { 4, RIGHT } };
		for (int[] binding : bindings) {
			defaults.writeByte(binding[0]);
			defaults.writeByte(0);
			defaults.writeByte(binding[1]);
			defaults.writeByte(0);
			defaults.writeByte(0);
		}
		defaults.writeByte(12);
		defaults.writeInt(OBJECT_NAME_COLOUR);
		defaults.writeByte(13);
		defaults.writeInt(OBJECT_NAME_COLOUR);
		defaults.writeByte(0);
		return java.util.Arrays.copyOf(defaults.data, defaults.offset);
	}

	/**
	 * A loc type of StandInLocs with, before its end, opcode 20 (shadowType 1: a loc of the type,
	 * drawn, can be picked with the mouse, as the locs' castShadow reads it) and op 8 (option slot
	 * 5, "Examine").
	 */
	static byte[] pickable(byte[] locType) {
		Packet type = new Packet(locType.length + 16);
		type.writeBytes(locType, 0, locType.length - 1);
		type.writeByte(20);
		type.writeByte(1);
		type.writeByte(8);
		type.writeByte(5);
		type.writeString("Examine");
		type.writeByte(0);
		return java.util.Arrays.copyOf(type.data, type.offset);
	}
}
