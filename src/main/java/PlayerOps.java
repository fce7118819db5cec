// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerOps {

	public PlayerOps() {
	}

	static void apply(Player p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: PlayerOps.apply");
	}
}
