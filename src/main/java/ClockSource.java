public class ClockSource {

	public ClockSource() {
	}

	/** A random non-negative int, for the script op that pushes one. */
	static int read() {
		// Math.random() is below 1, so the result runs 0 to 2147483646 and is never
		// Integer.MAX_VALUE.
		return (int) (Math.random() * Integer.MAX_VALUE);
	}
}
