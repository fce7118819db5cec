/**
 * A rectangle with four edge values, a floor level and flags, as ServerSession.readBounds reads it.
 */
public class BoundsRecord {
	int left;
	int right;
	int bottom;
	int top;
	int edge0;
	int edge1;
	int edge2;
	int edge3;
	int floorLevel;
	int flags;

	/**
	 * Leaves every field 0.
	 */
	BoundsRecord() {
	}

	/**
	 * Each argument goes to the field of the same name. Since all ten are ints, a swapped pair
	 * still compiles.
	 */
	BoundsRecord(int left, int right, int bottom, int top, int edge0, int edge1, int edge2, int edge3, int floorLevel, int flags) {
		this.left = left;
		this.right = right;
		this.bottom = bottom;
		this.top = top;
		this.edge0 = edge0;
		this.edge1 = edge1;
		this.edge2 = edge2;
		this.edge3 = edge3;
		this.floorLevel = floorLevel;
		this.flags = flags;
	}
}
