// skeleton: generated from its callers; fill in every body marked unwritten.

public class CalendarHelper {
	static LruCache calendar;
	static int[][] monthNames;

	public CalendarHelper() {
	}
}
