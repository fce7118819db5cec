// Stand-in for the inventory and object configs that the game's cache holds: one inventory type
// and three plain object types, in the formats InvType and ObjType decode, so that the server's
// inventory packets have a container size and item names to work with. StandInCache adds them.

import java.util.Arrays;

/**
 * The inventory type (config archive 2, group Js5ConfigGroup.INVTYPE, file = inventory id) and the
 * object types (archive 19, Js5ConfigGroup.OBJTYPE: group = id / 256, file = id % 256).
 */
public class StandInInventory {
	/** The object types' own archive. */
	static final int OBJECTS = 19;
	/** The inventory the README's lines fill: 28 slots. */
	static final int PACK = 0;
	static final int PACK_SLOTS = 28;
	/** Object ids 0, 1 and 2; the first stacks. */
	static final String[] OBJECT_NAMES = { "Coins", "Bread", "Rope" };

	/** Puts the inventory type and the object types into the cache. */
	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.INVTYPE.groupId, null, StandInCache.GZIP, packType());
		byte[][] objects = new byte[OBJECT_NAMES.length][];
		for (int id = 0; id < objects.length; id++) {
			objects[id] = objectType(OBJECT_NAMES[id], id == 0);
		}
		cache.putGroup(OBJECTS, 0, null, StandInCache.GZIP, objects);
	}

	/** InvType's opcodes: 2 = slot count (u16), 0 = end. */
	static byte[] packType() {
		Packet type = new Packet(4);
		type.writeByte(2);
		type.writeShort(PACK_SLOTS);
		type.writeByte(0);
		return type.data;
	}

	/** ObjType's opcodes: 2 = name (string), 11 = stackable, 0 = end. */
	static byte[] objectType(String name, boolean stackable) {
		Packet type = new Packet(name.length() + 4);
		type.writeByte(2);
		type.writeString(name);
		if (stackable) {
			type.writeByte(11);
		}
		type.writeByte(0);
		return Arrays.copyOf(type.data, type.offset);
	}
}
