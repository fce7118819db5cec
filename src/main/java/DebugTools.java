public class DebugTools {

	public DebugTools() {
	}

	/**
	 * Prints the client's state on the standard output (DEBUG_COMMAND 1): the client state, the
	 * game map's base tile and size, and the local player's level and tile.
	 */
	static void dumpState() {
		GameMap map = GameClient.gameMap;
		CoordGrid base = map.getBase();
		System.out.println("state " + GameClient.state);
		System.out.println("map " + base.x + " " + base.y + " " + map.getSizeX() + " " + map.getSizeY());
		Player player = LocalPlayerHolder.getMyPlayer;
		// Without a player, only the state and map lines are printed.
		if (player != null) {
			// The path tiles are relative to the map, so the base is added to give the world tile.
			System.out.println("player " + player.level + " " + (base.x + player.pathX[0]) + " " + (base.y + player.pathY[0]));
		}
	}
}
