// skeleton: generated from its callers; fill in every body marked unwritten.

public class RangeEntryCount {
	static int count;

	public RangeEntryCount() {
	}
}
