// skeleton: generated from its callers; fill in every body marked unwritten.

public class CollisionMap {
	int baseX;
	int baseY;
	int[][] flags;
	int height;
	int offsetX;
	int offsetY;
	int width;

	public CollisionMap() {
	}

	void addBlockArea(int p0, int p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.addBlockArea");
	}

	void addBlockLocation(int p0, int p1, int p2, int p3, int p4, int p5, boolean p6, byte p7) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.addBlockLocation");
	}

	void addFloorBlock(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.addFloorBlock");
	}

	void addWallBlock(int p0, int p1, int p2, int p3, int p4, boolean p5, int p6) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.addWallBlock");
	}

	void blockTile(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.blockTile");
	}

	static int handleOpcode496(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CollisionMap.handleOpcode496");
	}

	static int handleOpcode509(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: CollisionMap.handleOpcode509");
	}

	static int handleOpcode615(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CollisionMap.handleOpcode615");
	}

	void removeBlockArea(int p0, int p1, int p2, int p3, int p4, boolean p5, int p6) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.removeBlockArea");
	}

	void removeFloorBlock(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.removeFloorBlock");
	}

	void reset(byte p0) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.reset");
	}

	void resetTile(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CollisionMap.resetTile");
	}
}
