/**
 * Whether the canvas has the keyboard focus, as its focus events (ComponentMouseRecorder) last told;
 * WidgetTemplate.flushPendingPackets sends each change in WINDOW_FOCUS.
 */
public class FocusTracker {
	/**
	 * volatile, because focus events arrive on the AWT event thread and other threads read it, so
	 * they see each change without locking.
	 */
	static volatile boolean focused;

	public FocusTracker() {
	}
}
