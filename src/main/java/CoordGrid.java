/**
 * A tile position of level, x and y, built empty, from the three values, or unpacked from one int.
 */
public class CoordGrid {
	int plane;
	int x;
	int y;

	CoordGrid() {
	}

	CoordGrid(int packed) {
		// level in bits 28-29, x in bits 14-27, y in bits 0-13
		this.plane = packed >>> 28 & 3;
		// For 0x1000C005 this gives level 1, x 3 and y 5.
		this.x = packed >> 14 & 16383;
		this.y = packed & 16383;
	}

	CoordGrid(int plane, int x, int y) {
		this.plane = plane;
		this.x = x;
		this.y = y;
	}

	static int handleOpcode959(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: CoordGrid.handleOpcode959");
	}
}
