/**
 * Holds one static timestamp, lastTime, shared by the classes that read it.
 */
public class ActivityTimer {
	static long lastTime;

	public ActivityTimer() {
	}
}
