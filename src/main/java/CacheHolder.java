// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheHolder {
	static Object cache;
	static boolean destinationReached;
	static int getDestX;
	static int getDestY;
	static SpriteToolkit leftBorderSprite;
	static int minimapState;
	static int selectedIndex;

	public CacheHolder() {
	}

	static void addLocEffect(int p0, int p1, int p2, int p3, int p4, boolean p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.addLocEffect");
	}

	static void computeComponentSize(Component p0, int p1, int p2, boolean p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.computeComponentSize");
	}

	static int handleOpcode162(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.handleOpcode162");
	}

	static int handleOpcode353(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.handleOpcode353");
	}

	static int handleOpcode568(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.handleOpcode568");
	}

	static int handleOpcode93(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.handleOpcode93");
	}

	static void resize(Component p0, int p1, int p2, boolean p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: CacheHolder.resize");
	}
}
