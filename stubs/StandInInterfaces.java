// Stand-in for the interfaces, client scripts and variable types that the game's cache holds: two
// small interfaces (a panel with a text, a rectangle, a sprite, a button, hooks that run scripts, and
// a container; a sub-interface for it), five client scripts in the format AnimatedFloorObject
// decodes, and plain varp, varbit and varc types, so that the server's IF_*, RUNCLIENTSCRIPT and
// variable packets have something to act on. StandInCache adds them.

import java.util.Arrays;

/**
 * The interfaces (archive 3, group = interface id, file = component), the scripts (archive 12, group =
 * script id, file 0), the varp, varc int and varc string types (config archive 2, their
 * Js5ConfigGroup groups, file = id) and the varbit types (archive 22: group = id / 256, file =
 * id % 256).
 */
public class StandInInterfaces {
	static final int SCRIPTS = 12;
	static final int VARBITS = 22;
	/** The panel the README opens, and the sub-interface it opens in the panel's container. */
	static final int PANEL = 600, SUB_PANEL = 601;
	/** The panel's components (file ids). */
	static final int ROOT = 0, BACKGROUND = 1, TITLE = 2, VARP_TEXT = 3, LOGO = 4, BUTTON = 5, BUTTON_TEXT = 6,
			SCRIPT_TEXT = 7, FRAME = 8, CONTAINER = 9, WHEEL_TEXT = 10;
	/** The scripts: RUNCLIENTSCRIPT's, the varp hook's, the load hook's, the button's op hook's and the scroll-wheel hook's. */
	static final int SHOW_DIGIT_SCRIPT = 1, SHOW_VARP_SCRIPT = 2, LOADED_SCRIPT = 3, PRESSED_SCRIPT = 4, WHEEL_SCRIPT = 5;
	/** The varp the panel shows, and the varbits packed in varp 2 (bits 0-3 and 4-7). */
	static final int SHOWN_VARP = 1, PACKED_VARP = 2;
	static final int VARP_COUNT = 8, VARBIT_COUNT = 2, VARC_COUNT = 8;
	/** The varc the scroll-wheel hook's script counts the wheel's turns in. */
	static final int WHEEL_VARC = 1;
	/** The hook argument that MapDecoder.runScriptGraph replaces with the hook's component. */
	static final int EVENT_COMPONENT = -2147483645;
	/** The opcodes the scripts use (ScriptInstructionExecutor): their handlers are written. */
	static final int SET_TEXT = 13, PUSH_INT_LOCAL = 264, APPEND_CHAR = 321, JUMP = 421, RETURN = 487, BRANCH_IF_GREATER = 617,
			PUSH_VARP = 627, PUSH_VARC = 766, ADD = 835, PUSH_INT = 878, PUSH_STRING = 898, STORE_VARC = 925;

	/** Puts the interfaces, the scripts and the variable types into the cache. */
	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.INTERFACES, PANEL, null, StandInCache.GZIP, panel());
		cache.putGroup(StandInCache.INTERFACES, SUB_PANEL, null, StandInCache.GZIP, subPanel());
		cache.putGroup(SCRIPTS, SHOW_DIGIT_SCRIPT, null, StandInCache.GZIP, showDigitScript());
		cache.putGroup(SCRIPTS, SHOW_VARP_SCRIPT, null, StandInCache.GZIP, showVarpScript());
		cache.putGroup(SCRIPTS, LOADED_SCRIPT, null, StandInCache.GZIP, setTextScript("Script: set by the load hook"));
		cache.putGroup(SCRIPTS, PRESSED_SCRIPT, null, StandInCache.GZIP, setTextScript("Script: the button was pressed"));
		cache.putGroup(SCRIPTS, WHEEL_SCRIPT, null, StandInCache.GZIP, countWheelScript());
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.VAR_PLAYER.groupId, null, StandInCache.GZIP, emptyTypes(VARP_COUNT));
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.VAR_CLIENT_INT.groupId, null, StandInCache.GZIP, emptyTypes(VARC_COUNT));
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.VAR_CLIENT_STRING.groupId, null, StandInCache.GZIP, emptyTypes(VARC_COUNT));
		byte[][] varbits = new byte[VARBIT_COUNT][];
		for (int varbit = 0; varbit < VARBIT_COUNT; varbit++) {
			varbits[varbit] = varbitType(PACKED_VARP, varbit * 4, varbit * 4 + 3);
		}
		cache.putGroup(VARBITS, 0, null, StandInCache.GZIP, varbits);
	}

	/**
	 * The panel: a full-screen root holding a filled rectangle, a title, the varp text (its varp hook
	 * shows varp SHOWN_VARP), the logo sprite, a button (op "Press", whose op hook writes the script
	 * text) with its label, the script text (its load hook writes it), a framed container and the
	 * wheel text (its scroll-wheel hook counts the turns of the wheel over it).
	 */
	static byte[][] panel() {
		int root = PANEL << 16 | ROOT;
		int scriptText = PANEL << 16 | SCRIPT_TEXT;
		byte[][] files = new byte[WHEEL_TEXT + 1][];
		files[ROOT] = StandInCache.component(0, 0, 0, 765, 503, -1, 0, false, "", -1, -1);
		files[BACKGROUND] = StandInCache.component(3, 150, 60, 460, 360, root, 0x303048, true, "", -1, -1);
		files[TITLE] = StandInCache.component(4, 170, 75, 420, 20, root, 0xffff00, false, "Stand-in interface 600", StandInCache.B12_FONT, -1);
		files[VARP_TEXT] = withHooks(StandInCache.component(4, 170, 105, 300, 20, root, 0xffffff, false, "Varp 1: (not sent yet)", StandInCache.P12_FONT, -1),
			new String[0], 0, hook(Component.HOOK_VARP, new int[] { SHOW_VARP_SCRIPT, EVENT_COMPONENT }, SHOWN_VARP));
		files[LOGO] = StandInCache.component(5, 520, 75, 64, 64, root, 0, false, "", -1, StandInCache.LOGO_SPRITE);
		files[BUTTON] = withHooks(StandInCache.component(3, 170, 370, 140, 30, root, 0x2060c0, true, "", -1, -1),
			new String[] { "Press" }, 1 << 1, hook(Component.HOOK_OP, new int[] { PRESSED_SCRIPT, scriptText }));
		files[BUTTON_TEXT] = StandInCache.component(4, 180, 376, 120, 20, root, 0xffffff, false, "Press me", StandInCache.P12_FONT, -1);
		files[SCRIPT_TEXT] = withHooks(StandInCache.component(4, 170, 135, 420, 20, root, 0x80ff80, false, "Script: (none ran)", StandInCache.P12_FONT, -1),
			new String[0], 0, hook(Component.HOOK_LOAD, new int[] { LOADED_SCRIPT, EVENT_COMPONENT }));
		files[FRAME] = StandInCache.component(3, 329, 199, 262, 122, root, 0x808080, false, "", -1, -1);
		files[CONTAINER] = StandInCache.component(0, 330, 200, 260, 120, root, 0, false, "", -1, -1);
		files[WHEEL_TEXT] = withHooks(StandInCache.component(4, 170, 165, 150, 20, root, 0x80c0ff, false, "Wheel: (not turned yet)", StandInCache.P12_FONT, -1),
			new String[0], 0, hook(Component.HOOK_SCROLL_WHEEL, new int[] { WHEEL_SCRIPT, EVENT_COMPONENT }));
		return files;
	}

	/** The sub-interface: a filled rectangle with a text, placed in the container it opens in. */
	static byte[][] subPanel() {
		return new byte[][] {
			StandInCache.component(3, 0, 0, 260, 120, -1, 0x603030, true, "", -1, -1),
			StandInCache.component(4, 10, 10, 240, 20, -1, 0xffffff, false, "Sub-interface 601", StandInCache.P12_FONT, -1)
		};
	}

	/**
	 * A component file with the part Component.decode reads after the plain fields: the ops, the
	 * settings flags (bit op + 1 lets op send IF_BUTTON) and the hooks.
	 */
	static byte[] withHooks(byte[] component, String[] ops, int flags, byte[]... hooks) {
		Packet tail = new Packet(256);
		tail.writeByte(ops.length);
		for (String op : ops) {
			tail.writeString(op);
		}
		tail.writeInt(flags);
		tail.writeByte(hooks.length);
		for (byte[] hook : hooks) {
			tail.writeBytes(hook, 0, hook.length);
		}
		byte[] file = Arrays.copyOf(component, component.length + tail.offset);
		System.arraycopy(tail.data, 0, file, component.length, tail.offset);
		return file;
	}

	/** A hook (Component.readHook): [u8 hook][u8 count][u8 0][i32 argument]..., then a varp hook's varps. */
	static byte[] hook(int hook, int[] arguments, int... varps) {
		Packet packet = new Packet(64);
		packet.writeByte(hook);
		packet.writeByte(arguments.length);
		for (int argument : arguments) {
			packet.writeByte(0);
			packet.writeInt(argument);
		}
		if (hook == Component.HOOK_VARP) {
			packet.writeByte(varps.length);
			for (int varp : varps) {
				packet.writeShort(varp);
			}
		}
		return Arrays.copyOf(packet.data, packet.offset);
	}

	/** RUNCLIENTSCRIPT's script (int locals: a component, a digit): sets the component's text to "Script ran with " and the digit. */
	static byte[] showDigitScript() {
		return script(2, new Object[][] {
			{ PUSH_INT_LOCAL, 1 }, { PUSH_INT, (int) '0' }, { ADD, 0 }, { PUSH_STRING, "Script: RUNCLIENTSCRIPT ran with " }, { APPEND_CHAR, 0 },
			{ PUSH_INT_LOCAL, 0 }, { SET_TEXT, 0 }, { RETURN, 0 }
		});
	}

	/** The varp hook's script (int local: its component): sets the text to "Varp 1: " and the varp's value as a digit. */
	static byte[] showVarpScript() {
		return script(1, new Object[][] {
			{ PUSH_VARP, SHOWN_VARP }, { PUSH_INT, (int) '0' }, { ADD, 0 }, { PUSH_STRING, "Varp 1: " }, { APPEND_CHAR, 0 },
			{ PUSH_INT_LOCAL, 0 }, { SET_TEXT, 0 }, { RETURN, 0 }
		});
	}

	/**
	 * The scroll-wheel hook's script (int local: its component): adds one to varc WHEEL_VARC, back to 0
	 * after 9, and sets the text to "Wheel: " and the count as a digit.
	 */
	static byte[] countWheelScript() {
		return script(1, new Object[][] {
			{ PUSH_VARC, WHEEL_VARC }, { PUSH_INT, 1 }, { ADD, 0 }, { STORE_VARC, WHEEL_VARC },
			{ PUSH_VARC, WHEEL_VARC }, { PUSH_INT, 9 }, { BRANCH_IF_GREATER, 1 }, { JUMP, 2 },
			{ PUSH_INT, 0 }, { STORE_VARC, WHEEL_VARC },
			{ PUSH_VARC, WHEEL_VARC }, { PUSH_INT, (int) '0' }, { ADD, 0 }, { PUSH_STRING, "Wheel: " }, { APPEND_CHAR, 0 },
			{ PUSH_INT_LOCAL, 0 }, { SET_TEXT, 0 }, { RETURN, 0 }
		});
	}

	/** A script (int local: a component) that sets the component's text. */
	static byte[] setTextScript(String text) {
		return script(1, new Object[][] { { PUSH_STRING, text }, { PUSH_INT_LOCAL, 0 }, { SET_TEXT, 0 }, { RETURN, 0 } });
	}

	/**
	 * A script file (AnimatedFloorObject.decodeScript): [u16 int locals][u16 string locals][u16 long
	 * locals][u16 count], then per instruction [u16 opcode][u8 0][i32] or [u8 1][string].
	 */
	static byte[] script(int intLocals, Object[][] instructions) {
		Packet script = new Packet(1024 + instructions.length * 7);
		script.writeShort(intLocals);
		script.writeShort(0);
		script.writeShort(0);
		script.writeShort(instructions.length);
		for (Object[] instruction : instructions) {
			script.writeShort((Integer) instruction[0]);
			if (instruction[1] instanceof String) {
				script.writeByte(1);
				script.writeString((String) instruction[1]);
			} else {
				script.writeByte(0);
				script.writeInt((Integer) instruction[1]);
			}
		}
		return Arrays.copyOf(script.data, script.offset);
	}

	/** count types with no opcodes (each file [0 end]): the varps and varcs are plain ints. */
	static byte[][] emptyTypes(int count) {
		byte[][] types = new byte[count][];
		for (int id = 0; id < count; id++) {
			types[id] = new byte[] { 0 };
		}
		return types;
	}

	/** VarpBitType's opcodes: 1 = [u16 varp][u8 low bit][u8 high bit], 0 = end. */
	static byte[] varbitType(int varp, int lowBit, int highBit) {
		Packet type = new Packet(6);
		type.writeByte(1);
		type.writeShort(varp);
		type.writeByte(lowBit);
		type.writeByte(highBit);
		type.writeByte(0);
		return type.data;
	}
}
