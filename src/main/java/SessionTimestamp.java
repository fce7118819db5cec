/**
 * Holds one static long, lastTimestamp, shared by the whole class and zero until assigned.
 */
public class SessionTimestamp {
	static long lastTimestamp;

	public SessionTimestamp() {
	}
}
