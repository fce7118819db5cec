// skeleton: generated from its callers; fill in every body marked unwritten.

public class FrameLimiter {
	static AdvancedMemoryCache ageTracker;
	static AdvancedMemoryCache cache;
	static AdvancedMemoryCache modelCache;
	static int textureFlags;

	public FrameLimiter() {
	}

	static void executeComponent(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: FrameLimiter.executeComponent");
	}

	static int getFPS() {
		throw new UnsupportedOperationException("unwritten: FrameLimiter.getFPS");
	}

	static int getMaxLength(FontKind p0) {
		throw new UnsupportedOperationException("unwritten: FrameLimiter.getMaxLength");
	}

	static int handleOpcode284(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode284");
	}

	static int handleOpcode297(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode297");
	}

	static int handleOpcode337(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode337");
	}

	static int handleOpcode819(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FrameLimiter.handleOpcode819");
	}

	static void handleString(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FrameLimiter.handleString");
	}

	static void limit(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FrameLimiter.limit");
	}

	static void resetTimer(int p0) {
		throw new UnsupportedOperationException("unwritten: FrameLimiter.resetTimer");
	}
}
