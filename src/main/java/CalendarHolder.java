// skeleton: generated from its callers; fill in every body marked unwritten.

public class CalendarHolder {
	static LruCache calendar;
	static java.util.Calendar primaryCalendar;
	static java.util.Calendar secondaryCalendar;

	public CalendarHolder() {
	}
}
