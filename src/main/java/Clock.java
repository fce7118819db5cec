/**
 * The game shell's clock.
 */
public class Clock {

	public Clock() {
	}

	/** The monotonic time in milliseconds (ComparisonOperator.currentTimeMonotonic). */
	long getTime(byte unused) {
		return ComparisonOperator.currentTimeMonotonic();
	}

	/** A time stamp: the monotonic time in milliseconds, cut to an int. */
	static int now() {
		// The cast keeps the low 32 bits, so the stamp turns negative after 2^31 ms, about 24.8
		// days. Compare stamps by their difference.
		return (int) ComparisonOperator.currentTimeMonotonic();
	}
}
