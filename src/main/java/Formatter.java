/**
 * Declares building a String from a MinimapDelay, an int array and a long.
 */
public interface Formatter {
	
	public String formatString(MinimapDelay minimapDelay, int[] values, long val);
}
