public class ScriptClockOps {
	/**
	 * The statics belong to the class, not to the coord and value each instance holds.
	 */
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

	static void executeComponentFlagOp(Component component, Widget widget, ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ScriptClockOps.executeComponentFlagOp");
	}

	/**
	 * Called with fixed arguments between the bands of CameraScriptOps.drawHslGradient; the
	 * gradient takes nothing from it, so it does nothing.
	 */
	static void tick(boolean first, boolean second, byte unused) {
	}
}
