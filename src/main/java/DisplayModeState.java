/**
 * Two static ints, a display index and a display mode, shared program-wide.
 */
public class DisplayModeState {
	static int displayIndex;
	static int displayMode;

	public DisplayModeState() {
	}
}
