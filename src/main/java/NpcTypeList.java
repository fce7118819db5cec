public class NpcTypeList {
	static NPCTypeList npcTypes;

	public NpcTypeList() {
	}

	static boolean canSelect(int p0) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.canSelect");
	}

	static void drawScene(int p0, int p1, int p2, int p3, int p4, int p5, int p6, byte p7) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.drawScene");
	}

	static String getPrefix(int p0) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.getPrefix");
	}

	static boolean isReady(int p0) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.isReady");
	}

	static void refreshSelection(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.refreshSelection");
	}

	/**
	 * Moves the client to another state (GameClient.state): 5 loading, 3 login screen waiting, 4
	 * logging in, 6 login reply, 8 lobby, 0 in game, and their loading twins (see GameMap). The next
	 * frame draws the whole screen.
	 */
	static void setClientState(int newState, int opaque) {
		if (newState != GameClient.state) {
			GameClient.state = newState;
			GameClient.needsRedraw = true;
		}
	}
}
