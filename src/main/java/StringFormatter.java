// skeleton: generated from its callers; fill in every body marked unwritten.

public interface StringFormatter {

	String formatString(MinimapDelay p0, int[] p1, long p2);
}
