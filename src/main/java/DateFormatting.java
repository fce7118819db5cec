// skeleton: generated from its callers; fill in every body marked unwritten.

public class DateFormatting {
	static int[][] monthNames;
	static java.util.Calendar primaryCalendar;
	static java.util.Calendar secondaryCalendar;

	public DateFormatting() {
	}
}
