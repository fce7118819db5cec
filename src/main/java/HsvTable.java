// skeleton: generated from its callers; fill in every body marked unwritten.

public class HsvTable {
	static int[] hsvToRgbTable;

	public HsvTable() {
	}
}
