// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActivityTimer {
	static long lastTime;

	public ActivityTimer() {
	}
}
