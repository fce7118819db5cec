public class PlayerLinks {

	public PlayerLinks() {
	}

	/** The player leaves the view: it keeps no links to others. */
	static void clear(Player player, byte unused) {
		// Only the count is reset; the player's other state stays.
		player.linkedCount = 0;
	}
}
