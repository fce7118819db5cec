// skeleton: generated from its callers; fill in every body marked unwritten.

public class SessionTimestamp {
	static long lastTimestamp;

	public SessionTimestamp() {
	}
}
