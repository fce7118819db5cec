// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptClockOps {
	static int cameraHeight;
	static int friendChatCount;
	static int tertiarySpriteId;
	CoordGrid coord;
	int value;

	ScriptClockOps() {
	}

	/** The map square a sub-interface is opened for (IF_OPENSUB_ACTIVE_COORD), with the packet's value beside it. */
	ScriptClockOps(CoordGrid coord, int value) {
		this.coord = coord;
		this.value = value;
	}

	static void executeComponentFlagOp(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ScriptClockOps.executeComponentFlagOp");
	}

	static void tick(boolean p0, boolean p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: ScriptClockOps.tick");
	}
}
