/**
 * Holds a static two-dimensional int array, null until something assigns it.
 */
public class DateFormatting {
	static int[][] monthNames;

	public DateFormatting() {
	}
}
