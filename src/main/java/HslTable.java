// skeleton: generated from its callers; fill in every body marked unwritten.

public class HslTable {
	static int[] HSL_TABLE;

	public HslTable() {
	}

	static void setValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: HslTable.setValue");
	}
}
