/**
 * The state of ComparisonOperator.currentTimeMonotonic: the last wall-clock time seen and the offset that
 * makes up for the clock being set back.
 */
public class ClockState {
	static long getLastTime;
	static int getTimeOffset;

	public ClockState() {
	}
}
