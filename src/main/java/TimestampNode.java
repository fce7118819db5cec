// skeleton: generated from its callers; fill in every body marked unwritten.

public class TimestampNode {
	static long timestamp;

	public TimestampNode() {
	}
}
