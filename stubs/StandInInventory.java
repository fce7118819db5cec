// Stand-in for the inventory and object configs that the game's cache holds: one inventory type
// and three plain object types, in the formats InvType and ObjType decode, so that the server's
// inventory packets have a container size, item names and icons (the stand-in's box model,
// recoloured) to work with; and an interface that shows them: a grid of object slots, a line its
// script fills with the inventory's free slots and a button whose script reads a Grand Exchange
// offer. StandInCache adds them.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
	/**
	 * Each object's icon is the stand-in's box (model 0, its default) seen from above at an angle,
	 * its sides recoloured: Coins yellow, Bread light brown, Rope green (HSL).
	 */
	static final int[] OBJECT_COLOURS = { 10 << 10 | 7 << 7 | 70, 6 << 10 | 5 << 7 | 60, 20 << 10 | 5 << 7 | 45 };
	/** The icon's view (ObjType.renderIcon): distance, tilt and turn (2048 a full turn). */
	static final int ICON_ZOOM = 1300, ICON_X_ANGLE = 200, ICON_Y_ANGLE = 256;

	/** The inventory panel (interface 630) and its components (file ids). */
	static final int PANEL = 630;
	static final int ROOT = 0, BACKGROUND = 1, TITLE = 2, FREE_TEXT = 3, OFFER_BUTTON = 4, OFFER_BUTTON_TEXT = 5, OFFER_TEXT = 6,
			GRID = 7, FIRST_SLOT = 8;
	/** The slots' grid: 7 columns of 4 rows, each slot 36 x 32 (an icon's size), 48 x 44 apart. */
	static final int COLUMNS = 7, ROWS = 4, GRID_X = 170, GRID_Y = 130, STEP_X = 48, STEP_Y = 44;
	/** The scripts: the free slot line's timer hook and the offer button's op hook. */
	static final int FREE_SLOTS_SCRIPT = 30, OFFER_SCRIPT = 31;
	/** The Grand Exchange slot the offer button reads. */
	static final int OFFER_SLOT = 1;
	/**
	 * The opcodes the scripts use besides StandInInterfaces': an int divided by an int, the free
	 * slots of an inventory (ActorResetAction.getFreeSlotCount), an offer's price, whether it buys and
	 * whether it is completed, and two strings joined.
	 */
	static final int DIVIDE = 68, FREE_SLOTS = 488, OFFER_PRICE = 546, OFFER_BUYS = 636, OFFER_COMPLETED = 31, CONCAT = 969;

	/** Puts the inventory type, the object types, the panel and its scripts into the cache. */
	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.INVTYPE.groupId, null, StandInCache.GZIP, packType());
		cache.putGroup(StandInCache.INTERFACES, PANEL, null, StandInCache.GZIP, panel());
		cache.putGroup(StandInInterfaces.SCRIPTS, FREE_SLOTS_SCRIPT, null, StandInCache.GZIP, freeSlotsScript());
		cache.putGroup(StandInInterfaces.SCRIPTS, OFFER_SCRIPT, null, StandInCache.GZIP, offerScript());
		byte[][] objects = new byte[OBJECT_NAMES.length][];
		for (int id = 0; id < objects.length; id++) {
			objects[id] = objectType(OBJECT_NAMES[id], id == 0, OBJECT_COLOURS[id]);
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

	/**
	 * ObjType's opcodes: 2 = name (string), 4, 5, 6 = the icon's zoom, x and y angle (u16 each),
	 * 40 = recolours ([u8 count][u16 from][u16 to]...: the box's two side colours to colour),
	 * 11 = stackable, 0 = end.
	 */
	static byte[] objectType(String name, boolean stackable, int colour) {
		Packet type = new Packet(name.length() + 32);
		type.writeByte(2);
		type.writeString(name);
		type.writeByte(4);
		type.writeShort(ICON_ZOOM);
		type.writeByte(5);
		type.writeShort(ICON_X_ANGLE);
		type.writeByte(6);
		type.writeShort(ICON_Y_ANGLE);
		type.writeByte(40);
		type.writeByte(2);
		type.writeShort(StandInModels.X_SIDE_HSL);
		type.writeShort(colour);
		type.writeShort(StandInModels.Z_SIDE_HSL);
		type.writeShort(colour - 10);
		if (stackable) {
			type.writeByte(11);
		}
		type.writeByte(0);
		return Arrays.copyOf(type.data, type.offset);
	}

	/**
	 * The panel: a full-screen root holding a filled rectangle, a title, the free slot line (its
	 * timer hook shows inventory PACK's free slots), the offer button (op "Read offer", whose op hook
	 * writes the offer line) with its label, the offer line and the grid's backing, over which the
	 * 28 slots are sprite components: each shows the object IF_SETOBJECT puts on it as its icon.
	 */
	static byte[][] panel() {
		int root = PANEL << 16 | ROOT;
		byte[][] files = new byte[FIRST_SLOT + COLUMNS * ROWS][];
		files[ROOT] = StandInCache.component(0, 0, 0, 765, 503, -1, 0, false, "", -1, -1);
		files[BACKGROUND] = StandInCache.component(3, 150, 60, 460, 360, root, 0x283828, true, "", -1, -1);
		files[TITLE] = StandInCache.component(4, 170, 75, 420, 20, root, 0xffff00, false, "Stand-in inventory 630", StandInCache.B12_FONT, -1);
		files[FREE_TEXT] = StandInInterfaces.withHooks(StandInCache.component(4, 170, 100, 420, 20, root, 0xffffff, false, "Free slots: (not read yet)", StandInCache.P12_FONT, -1),
			new String[0], 0, StandInInterfaces.hook(Component.HOOK_TIMER, new int[] { FREE_SLOTS_SCRIPT, StandInInterfaces.EVENT_COMPONENT }));
		files[OFFER_BUTTON] = StandInInterfaces.withHooks(StandInCache.component(3, 170, 370, 140, 30, root, 0x2060c0, true, "", -1, -1),
			new String[] { "Read offer" }, 1 << 1, StandInInterfaces.hook(Component.HOOK_OP, new int[] { OFFER_SCRIPT, PANEL << 16 | OFFER_TEXT }));
		files[OFFER_BUTTON_TEXT] = StandInCache.component(4, 180, 376, 120, 20, root, 0xffffff, false, "Read offer " + OFFER_SLOT, StandInCache.P12_FONT, -1);
		files[OFFER_TEXT] = StandInCache.component(4, 170, 340, 420, 20, root, 0x80ff80, false, "Offer " + OFFER_SLOT + ": (not read yet)", StandInCache.P12_FONT, -1);
		files[GRID] = StandInCache.component(3, GRID_X - 6, GRID_Y - 6, COLUMNS * STEP_X, ROWS * STEP_Y, root, 0x405040, true, "", -1, -1);
		for (int slot = 0; slot < COLUMNS * ROWS; slot++) {
			files[FIRST_SLOT + slot] = StandInCache.component(5, GRID_X + slot % COLUMNS * STEP_X, GRID_Y + slot / COLUMNS * STEP_Y, 36, 32, root, 0, false, "", -1, -1);
		}
		return files;
	}

	/** The free slot line's script (int local: its component): "Free slots: " and inventory PACK's free slots, two digits. */
	static byte[] freeSlotsScript() {
		List<Object[]> code = new ArrayList<>();
		code.add(new Object[] { StandInInterfaces.PUSH_STRING, "Free slots: " });
		appendDigits(code, new Object[][] { { StandInInterfaces.PUSH_INT, PACK }, { FREE_SLOTS, 0 } }, 2);
		code.add(new Object[] { StandInInterfaces.PUSH_INT_LOCAL, 0 });
		code.add(new Object[] { StandInInterfaces.SET_TEXT, 0 });
		code.add(new Object[] { StandInInterfaces.RETURN, 0 });
		return StandInInterfaces.script(1, code.toArray(new Object[0][]));
	}

	/**
	 * The offer button's script (int local: the offer line): "Offer 1: price ", the offer's price
	 * (three digits), ", buys ", 1 or 0, ", completed ", 1 or 0.
	 */
	static byte[] offerScript() {
		List<Object[]> code = new ArrayList<>();
		code.add(new Object[] { StandInInterfaces.PUSH_STRING, "Offer " + OFFER_SLOT + ": price " });
		appendDigits(code, new Object[][] { { StandInInterfaces.PUSH_INT, OFFER_SLOT }, { OFFER_PRICE, 0 } }, 3);
		code.add(new Object[] { StandInInterfaces.PUSH_STRING, ", buys " });
		code.add(new Object[] { CONCAT, 0 });
		appendDigits(code, new Object[][] { { StandInInterfaces.PUSH_INT, OFFER_SLOT }, { OFFER_BUYS, 0 } }, 1);
		code.add(new Object[] { StandInInterfaces.PUSH_STRING, ", completed " });
		code.add(new Object[] { CONCAT, 0 });
		appendDigits(code, new Object[][] { { StandInInterfaces.PUSH_INT, OFFER_SLOT }, { OFFER_COMPLETED, 0 } }, 1);
		code.add(new Object[] { StandInInterfaces.PUSH_INT_LOCAL, 0 });
		code.add(new Object[] { StandInInterfaces.SET_TEXT, 0 });
		code.add(new Object[] { StandInInterfaces.RETURN, 0 });
		return StandInInterfaces.script(1, code.toArray(new Object[0][]));
	}

	/**
	 * Instructions that append the last count decimal digits of a value (pushed by value's
	 * instructions, run again for each use) to the string on top of the string stack. The scripts have
	 * an int division but no remainder, so digit k is value / 10^k plus ten times -(value / 10^(k+1))
	 * (a division by -1 negates), then '0' added.
	 */
	static void appendDigits(List<Object[]> code, Object[][] value, int count) {
		for (int digit = count - 1; digit >= 0; digit--) {
			int power = (int) Math.pow(10, digit);
			code.addAll(Arrays.asList(value));
			code.add(new Object[] { StandInInterfaces.PUSH_INT, power });
			code.add(new Object[] { DIVIDE, 0 });
			for (int times = 0; times < 10; times++) {
				code.addAll(Arrays.asList(value));
				code.add(new Object[] { StandInInterfaces.PUSH_INT, power * 10 });
				code.add(new Object[] { DIVIDE, 0 });
				code.add(new Object[] { StandInInterfaces.PUSH_INT, -1 });
				code.add(new Object[] { DIVIDE, 0 });
				code.add(new Object[] { StandInInterfaces.ADD, 0 });
			}
			code.add(new Object[] { StandInInterfaces.PUSH_INT, (int) '0' });
			code.add(new Object[] { StandInInterfaces.ADD, 0 });
			code.add(new Object[] { StandInInterfaces.APPEND_CHAR, 0 });
		}
	}
}
