public class CalendarHolder {
	/** The calendar dates and times are read with (the console's time stamps, formatted dates). */
	static java.util.Calendar calendar = java.util.Calendar.getInstance();
	/**
	 * Each is a separate Calendar. java.util.Calendar is mutable and not thread-safe, so sharing
	 * one needs outside locking.
	 */
	static java.util.Calendar primaryCalendar = java.util.Calendar.getInstance();
	static java.util.Calendar secondaryCalendar = java.util.Calendar.getInstance();

	public CalendarHolder() {
	}
}
