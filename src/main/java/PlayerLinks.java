// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerLinks {

	public PlayerLinks() {
	}

	static void clear(Player p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: PlayerLinks.clear");
	}
}
