/**
 * The sizes of the scene the game map loads around the player (GameMap.setMapSize), chosen by the
 * map size preference: id, the scene's width and length in tiles, and the preference value.
 */
public class ClientMode {
	/**
	 * The scene sizes step by 16 tiles, from 104 up to 168.
	 */
	static ClientMode MODE_0 = new ClientMode(0, 104);
	static ClientMode MODE_1 = new ClientMode(1, 120);
	static ClientMode MODE_2 = new ClientMode(2, 136);
	static ClientMode MODE_3 = new ClientMode(3, 152);
	static ClientMode MODE_4 = new ClientMode(4, 168);
	static ClientMode defaultMode = MODE_0;
	/**
	 * Starts as MODE_0, a scene of 104 x 104 tiles.
	 */
	static ClientMode current = defaultMode;
	int id;
	int size;
	int value;

	ClientMode(int id, int size) {
		this.id = id;
		this.size = size;
		// Every mode's preference value equals its id.
		this.value = id;
	}

	/** Sizes the game map's scene to the mode with the given id (GameMap.setMapSize). */
	static void applyClientMode(int modeId, byte unused) {
		GameClient.gameMap.setMapSize(ClickTargetListener.findMatchingEntry(modeId, (byte) 0), 0);
	}

	/** The value held within min..max. */
	static int clamp(int value, int min, int max) {
		// min is tested first, so clamp(200, 0, 127) is 127, and when min > max the result can be
		// min: clamp(5, 10, 0) is 10.
		return value < min ? min : value > max ? max : value;
	}

	static int handleOpcode101(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ClientMode.handleOpcode101");
	}

	static int handleOpcode653(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ClientMode.handleOpcode653");
	}

	static boolean isWhitespace(char character, int unused) {
		return Character.isWhitespace(character);
	}
}
