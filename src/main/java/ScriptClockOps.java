// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptClockOps {
	static int cameraHeight;
	static int friendChatCount;
	static int tertiarySpriteId;

	ScriptClockOps() {
	}

	ScriptClockOps(CoordGrid p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptClockOps.ScriptClockOps");
	}

	static void executeComponentFlagOp(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ScriptClockOps.executeComponentFlagOp");
	}

	static void tick(boolean p0, boolean p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: ScriptClockOps.tick");
	}
}
