// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClockState {
	static long getLastTime;
	static int getTimeOffset;

	public ClockState() {
	}
}
