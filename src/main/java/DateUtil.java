// skeleton: generated from its callers; fill in every body marked unwritten.

public class DateUtil {
	static LruCache calendar;

	public DateUtil() {
	}
}
