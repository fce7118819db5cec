// skeleton: generated from its callers; fill in every body marked unwritten.

public class RangeEntry {
	int flags;
	int kind;
	String primaryText;
	String secondaryText;
	int typeIndex;

	public RangeEntry() {
	}
}
