// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupTableSub {
	static int highlightedId;
	static int highlightedKey;
	static String[] lines;
	static int offsetX;
	static int offsetY;

	public LookupTableSub() {
	}
}
