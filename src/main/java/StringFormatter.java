/**
 * An implementation builds a String from a MinimapDelay, an int array and a long key.
 */
public interface StringFormatter {

	String formatString(MinimapDelay minimapDelay, int[] values, long key);
}
