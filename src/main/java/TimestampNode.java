/**
 * One static long, timestamp, which is shared across the program and zero until set.
 */
public class TimestampNode {
	static long timestamp;

	public TimestampNode() {
	}
}
