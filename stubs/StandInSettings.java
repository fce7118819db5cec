// Stand-in for the game's settings interface in its cache: a panel whose buttons run client scripts
// that call the client's own settings ops (the sound volume, a detail preset, full screen, the
// toolkit), so that
// a preference can be changed in the game as a user would. StandInCache adds it.

/**
 * Interface 620 (archive 3, group 620) and its scripts (archive 12). Each button's op hook runs a
 * script; the scripts use only ops whose handlers ScriptInstructionExecutor has.
 */
public class StandInSettings {
	/** The settings interface. */
	static final int SETTINGS = 620;
	/** Its components (file ids): each button is a filled rectangle with its label after it. */
	static final int ROOT = 0, BACKGROUND = 1, TITLE = 2, VOLUME_BUTTON = 3, VOLUME_TEXT = 4, DETAIL_BUTTON = 5,
			DETAIL_TEXT = 6, FULL_SCREEN_BUTTON = 7, FULL_SCREEN_TEXT = 8, NO_SUCH_MODE_BUTTON = 9, NO_SUCH_MODE_TEXT = 10,
			STATUS = 11, OPENGL_BUTTON = 12, OPENGL_TEXT = 13, JAVA_BUTTON = 14, JAVA_TEXT = 15;
	/** The buttons' scripts. */
	static final int VOLUME_SCRIPT = 40, DETAIL_SCRIPT = 41, FULL_SCREEN_SCRIPT = 42, NO_SUCH_MODE_SCRIPT = 43, OPENGL_SCRIPT = 44,
			JAVA_SCRIPT = 45;
	/** The volume the volume button sets (the option's range is 0..255). */
	static final int HALF_VOLUME = 128;
	/** A screen size no screen here offers, so that full screen falls back to the window. */
	static final int NO_SUCH_WIDTH = 4000, NO_SUCH_HEIGHT = 3000;
	/**
	 * The settings ops: the sound volume (pops it, saves the preferences), the lowest detail preset
	 * (saves them), the map-load option (pops a flag, saves, and lets the preferences be sent to the
	 * server again), the size of display mode n (pops n, pushes width and height), full screen
	 * (pops width and height, pushes 1 when the client went full screen) and the toolkit (pops its
	 * type, makes it the preference's and the client's, saves).
	 */
	static final int SET_SOUND_VOLUME = 771, LOWEST_DETAIL = 706, SET_MAP_LOAD = 190, DISPLAY_MODE_SIZE = 2,
			FULL_SCREEN = 160, SET_TOOLKIT = 424;

	/** Puts the interface and its scripts into the cache. */
	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.INTERFACES, SETTINGS, null, StandInCache.GZIP, settings());
		cache.putGroup(StandInInterfaces.SCRIPTS, VOLUME_SCRIPT, null, StandInCache.GZIP, changeScript(
			new Object[][] { { StandInInterfaces.PUSH_INT, HALF_VOLUME }, { SET_SOUND_VOLUME, 0 } }, "Status: sound volume set to 128"));
		cache.putGroup(StandInInterfaces.SCRIPTS, DETAIL_SCRIPT, null, StandInCache.GZIP, changeScript(
			new Object[][] { { LOWEST_DETAIL, 0 } }, "Status: the lowest detail set"));
		cache.putGroup(StandInInterfaces.SCRIPTS, FULL_SCREEN_SCRIPT, null, StandInCache.GZIP, fullScreenScript(
			new Object[] { StandInInterfaces.PUSH_INT, 0 }, new Object[] { DISPLAY_MODE_SIZE, 0 }));
		cache.putGroup(StandInInterfaces.SCRIPTS, NO_SUCH_MODE_SCRIPT, null, StandInCache.GZIP, fullScreenScript(
			new Object[] { StandInInterfaces.PUSH_INT, NO_SUCH_WIDTH }, new Object[] { StandInInterfaces.PUSH_INT, NO_SUCH_HEIGHT }));
		cache.putGroup(StandInInterfaces.SCRIPTS, OPENGL_SCRIPT, null, StandInCache.GZIP, changeScript(
			new Object[][] { { StandInInterfaces.PUSH_INT, 1 }, { SET_TOOLKIT, 0 } }, "Status: toolkit 1 (OpenGL) chosen"));
		cache.putGroup(StandInInterfaces.SCRIPTS, JAVA_SCRIPT, null, StandInCache.GZIP, changeScript(
			new Object[][] { { StandInInterfaces.PUSH_INT, 0 }, { SET_TOOLKIT, 0 } }, "Status: toolkit 0 (Java) chosen"));
	}

	/**
	 * The panel: a root the size of the game's screen holding a filled rectangle, a title, the
	 * buttons with their labels, and a status line the scripts write.
	 */
	static byte[][] settings() {
		int root = SETTINGS << 16 | ROOT;
		int status = SETTINGS << 16 | STATUS;
		byte[][] files = new byte[JAVA_TEXT + 1][];
		files[ROOT] = StandInCache.component(0, 0, 0, 765, 503, -1, 0, false, "", -1, -1);
		files[BACKGROUND] = StandInCache.component(3, 150, 60, 460, 300, root, 0x304830, true, "", -1, -1);
		files[TITLE] = StandInCache.component(4, 170, 75, 420, 20, root, 0xffff00, false, "Settings (stand-in interface 620)", StandInCache.B12_FONT, -1);
		files[VOLUME_BUTTON] = button(root, 110, VOLUME_SCRIPT, status);
		files[VOLUME_TEXT] = label(root, 110, "Sound volume 128");
		files[DETAIL_BUTTON] = button(root, 150, DETAIL_SCRIPT, status);
		files[DETAIL_TEXT] = label(root, 150, "Lowest detail");
		files[FULL_SCREEN_BUTTON] = button(root, 190, FULL_SCREEN_SCRIPT, status);
		files[FULL_SCREEN_TEXT] = label(root, 190, "Full screen");
		files[NO_SUCH_MODE_BUTTON] = button(root, 230, NO_SUCH_MODE_SCRIPT, status);
		files[NO_SUCH_MODE_TEXT] = label(root, 230, "Full screen 4000x3000");
		files[STATUS] = StandInCache.component(4, 170, 320, 420, 20, root, 0x80ff80, false, "Status: (no setting changed)", StandInCache.P12_FONT, -1);
		files[OPENGL_BUTTON] = button(root, 390, 110, OPENGL_SCRIPT, status);
		files[OPENGL_TEXT] = label(root, 390, 110, "OpenGL toolkit");
		files[JAVA_BUTTON] = button(root, 390, 150, JAVA_SCRIPT, status);
		files[JAVA_TEXT] = label(root, 390, 150, "Java toolkit");
		return files;
	}

	/** A button (op "Set") at y whose op hook runs script with the status component as its argument. */
	static byte[] button(int root, int y, int script, int status) {
		return button(root, 170, y, script, status);
	}

	/** A button at x, y. */
	static byte[] button(int root, int x, int y, int script, int status) {
		return StandInInterfaces.withHooks(StandInCache.component(3, x, y, 200, 28, root, 0x2060c0, true, "", -1, -1),
			new String[] { "Set" }, 1 << 1, StandInInterfaces.hook(Component.HOOK_OP, new int[] { script, status }));
	}

	/** A button's label. */
	static byte[] label(int root, int y, String text) {
		return label(root, 170, y, text);
	}

	/** The label of the button at x, y. */
	static byte[] label(int root, int x, int y, String text) {
		return StandInCache.component(4, x + 10, y + 5, 180, 20, root, 0xffffff, false, text, StandInCache.P12_FONT, -1);
	}

	/**
	 * A button's script (int local: the status component): the change, then the map-load op with
	 * 0 (its default), which saves the preferences and has them sent again, then the status text.
	 */
	static byte[] changeScript(Object[][] change, String status) {
		Object[][] instructions = new Object[change.length + 6][];
		System.arraycopy(change, 0, instructions, 0, change.length);
		int next = change.length;
		instructions[next++] = new Object[] { StandInInterfaces.PUSH_INT, 0 };
		instructions[next++] = new Object[] { SET_MAP_LOAD, 0 };
		instructions[next++] = new Object[] { StandInInterfaces.PUSH_STRING, status };
		instructions[next++] = new Object[] { StandInInterfaces.PUSH_INT_LOCAL, 0 };
		instructions[next++] = new Object[] { StandInInterfaces.SET_TEXT, 0 };
		instructions[next] = new Object[] { StandInInterfaces.RETURN, 0 };
		return StandInInterfaces.script(1, instructions);
	}

	/**
	 * A full-screen script (int local: the status component): size pushes a width and a height,
	 * then full screen at that size, then "Status: full screen 1" where the client went full
	 * screen, "0" where it stayed in its window.
	 */
	static byte[] fullScreenScript(Object[]... size) {
		Object[][] instructions = new Object[size.length + 8][];
		System.arraycopy(size, 0, instructions, 0, size.length);
		int next = size.length;
		instructions[next++] = new Object[] { FULL_SCREEN, 0 };
		instructions[next++] = new Object[] { StandInInterfaces.PUSH_INT, (int) '0' };
		instructions[next++] = new Object[] { StandInInterfaces.ADD, 0 };
		instructions[next++] = new Object[] { StandInInterfaces.PUSH_STRING, "Status: full screen " };
		instructions[next++] = new Object[] { StandInInterfaces.APPEND_CHAR, 0 };
		instructions[next++] = new Object[] { StandInInterfaces.PUSH_INT_LOCAL, 0 };
		instructions[next++] = new Object[] { StandInInterfaces.SET_TEXT, 0 };
		instructions[next] = new Object[] { StandInInterfaces.RETURN, 0 };
		return StandInInterfaces.script(1, instructions);
	}
}
