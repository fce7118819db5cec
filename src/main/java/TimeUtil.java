// skeleton: generated from its callers; fill in every body marked unwritten.

public class TimeUtil {
	static LruCache calendar;

	public TimeUtil() {
	}

	static int currentTimeMillis() {
		throw new UnsupportedOperationException("unwritten: TimeUtil.currentTimeMillis");
	}
}
