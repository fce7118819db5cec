/**
 * Holds a single static int count, which starts at zero.
 */
public class RangeEntryCount {
	static int count;

	public RangeEntryCount() {
	}
}
