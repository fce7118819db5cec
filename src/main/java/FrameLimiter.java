public class FrameLimiter {
	static AdvancedMemoryCache ageTracker;
	static AdvancedMemoryCache cache;
	/** The ground shadows' ring models (Static.createRingModel) by their shape and colours. */
	static AdvancedMemoryCache modelCache = new AdvancedMemoryCache(4);
	static int textureFlags;

	public FrameLimiter() {
	}

	static void executeComponent(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.executeComponent");
	}

	/** The client's ticks a second (GameClient.TICK_MILLIS each): the unit of on-screen durations. */
	static int getFPS() {
		// Integer division: a TICK_MILLIS of 20 gives 50, and 30 gives 33. Anything over 1000
		// gives 0.
		return 1000 / GameClient.TICK_MILLIS;
	}

	/**
	 * The longest text of that kind StringUtils.filterText keeps. No kind has a limit of its own in
	 * the client (FontKind holds none), so any length passes.
	 */
	static int getMaxLength(FontKind fontKind) {
		return Integer.MAX_VALUE;
	}

	static int handleOpcode284(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode284");
	}

	static int handleOpcode297(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode297");
	}

	static int handleOpcode337(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode337");
	}

	static int handleOpcode819(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode819");
	}

	/** A notice the server sends (ServerProt.STRING_NOTICE): a line in the developer console. */
	static void handleString(String notice, int unused) {
		// Channel 0.
		ChatVarpStore.addChatMessage(notice, 0);
	}

	static void limit(Toolkit toolkit, int unused) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.limit");
	}

	/**
	 * After a long step on the main thread (a region's build): the tick clock starts over from now,
	 * so the ticks the step took are not run back to back.
	 */
	static void resetTimer(int unused) {
		// The next tick is due now rather than in the past, so the tick loop does not catch up.
		GameClient.nextTickTime = ComparisonOperator.currentTimeMonotonic();
	}
}
