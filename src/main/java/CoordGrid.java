// skeleton: generated from its callers; fill in every body marked unwritten.

public class CoordGrid {
	int plane;
	int x;
	int y;

	CoordGrid() {
	}

	CoordGrid(int p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: CoordGrid.CoordGrid");
	}

	CoordGrid(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: CoordGrid.CoordGrid");
	}

	static int handleOpcode959(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: CoordGrid.handleOpcode959");
	}
}
