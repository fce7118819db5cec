// skeleton: generated from its callers; fill in every body marked unwritten.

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

	static void setClientState(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.setClientState");
	}

	static void setGameState(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.setGameState");
	}

	static void setLoginStep(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.setLoginStep");
	}

	static void setState(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypeList.setState");
	}
}
