public class PlayerOps {

	public PlayerOps() {
	}

	static void apply(Player player, int first, int second) {
		throw new UnsupportedOperationException("not in the first commit: PlayerOps.apply");
	}
}
