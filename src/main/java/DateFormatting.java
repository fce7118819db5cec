// skeleton: generated from its callers; fill in every body marked unwritten.

public class DateFormatting {
	static int[][] monthNames;

	public DateFormatting() {
	}
}
